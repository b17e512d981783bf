/*
 * One click handler serves four kinds of rows. Each constructor stores a listener or view holder
 * as target, the clicked model as item, and a kind code. onClick casts both fields back according
 * to that code: 0 passes a banner's content URL to BannerItemListener, 1 opens a property's value
 * as an ACTION_VIEW link, 2 reports a map group's see-all tap, and 3 opens a menu item.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welmefen.easymap.interfaces.BannerItemListener;
import com.welmefen.easymap.interfaces.MapItemClick;
import com.welmefen.easymap.interfaces.MenuItemListener;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MenuItem;
import com.welmefen.easymap.models.PropertyItem;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {

    public final Object target;

    public final Object item;

    /**
     * Set only by the constructors (0 banner, 1 property, 2 map group, 3 menu), and the casts in
     * onClick depend on that pairing.
     */
    public final int kind;

    public ItemClickListener(MapItemClick listener, MapGroupItem item) {
        kind = 2;
        target = listener;
        this.item = item;
    }

    public ItemClickListener(MenuItemListener listener, MenuItem item) {
        kind = 3;
        target = listener;
        this.item = item;
    }

    public ItemClickListener(BannerItemListener listener, BannerItem item) {
        kind = 0;
        target = listener;
        this.item = item;
    }

    public ItemClickListener(PropertyAdapter.PropertyViewHolder holder, PropertyItem item) {
        kind = 1;
        target = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((BannerItemListener) target).clickBanner(((BannerItem) item).getContentUrl());
                return;

            case 1:
                PropertyAdapter.PropertyViewHolder holder = (PropertyAdapter.PropertyViewHolder) target;
                PropertyItem item = (PropertyItem) this.item;
                Objects.requireNonNull(holder);
                // Any failure is swallowed, so the tap does nothing: a null value making Uri.parse
                // throw, or no installed app for the link.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    Uri link = Uri.parse(item.getValue());
                    browserIntent.setData(link);
                    Context c = holder.itemView.getContext();
                    c.startActivity(browserIntent);
                } catch (Exception ignored) {
                }
                return;

            case 2:
                ((MapItemClick) target).seeAllClick((MapGroupItem) this.item);
                return;

            // Kind 3 is the only value a constructor sets that reaches here.
            default:
                ((MenuItemListener) target).openMenuItem((MenuItem) this.item);
        }
    }
}
