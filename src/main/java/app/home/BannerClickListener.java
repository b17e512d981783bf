/*
 * Turns a tapped banner's content URL into a screen to open. Kind 0 always uses
 * WebPagesDetailActivity, while any other kind first checks whether the link belongs to an outside
 * app. The context given at construction starts every activity.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welmefen.easymap.interfaces.BannerItemListener;
import com.welmefen.easymap.ui.WebPagesDetailActivity;

public final class BannerClickListener implements BannerItemListener {

    public final Context context;

    /**
     * 0 sends every link to the in-app page; any other value turns on the outside-app check in
     * clickBanner.
     */
    public final int kind;

    public BannerClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void clickBanner(String contentUrl) {
        // contentUrl must be non-null, since the startsWith checks would throw; BannerAdapter only
        // attaches a click listener when a content URL exists.
        switch (kind) {
            case 0:

                // The title extra is the literal "none", and the link extra is the URL unchanged.
                context.startActivity(new Intent(context, WebPagesDetailActivity.class)
                        .putExtra("title", "none")
                        .putExtra("link", contentUrl));
                return;

            default:
                Context c = this.context;
                // Phone, WhatsApp, Facebook, market and Play Store links go to an outside app
                // through ACTION_VIEW; everything else opens in the in-app page. Without an app for
                // the link the tap does nothing, as with the property list's links.
                if (contentUrl.startsWith("tel:")
                        || contentUrl.startsWith("whatsapp:")
                        || contentUrl.startsWith("https://wa.me")
                        || contentUrl.contains("facebook")
                        || "market".equals(Uri.parse(contentUrl).getScheme())
                        || contentUrl.startsWith("https://play.google.com")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    Uri link = Uri.parse(contentUrl);
                    browserIntent.setData(link);
                    try {
                        c.startActivity(browserIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else {
                    // Unlike the outside-app branch, this start is not wrapped in a catch.
                    c.startActivity(new Intent(c, WebPagesDetailActivity.class)
                            .putExtra("title", "none")
                            .putExtra("link", contentUrl));
                }
        }
    }
}
