/*
 * Checks where BannerClickListener sends a clicked banner URL, reading the started Intent back
 * from a Robolectric activity's shadow. With 1 as the second argument, phone, messaging, social
 * and store links go out as ACTION_VIEW intents, and other URLs open WebPagesDetailActivity. With
 * 0, every URL opens in the app.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmefen.easymap.ui.WebPagesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerClickListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void feedBannersSendAppLinksOutAndOpenTheRestInApp() {
        // Each URL is also the assertion message, so a failure names the link that went wrong.
        for (String url : new String[]{"tel:+10000000000", "whatsapp://send?text=hi", "https://wa.me/1",
                "https://www.facebook.com/page", "market://details?id=x", "https://play.google.com/store"}) {
            new BannerClickListener(activity, 1).clickBanner(url);
            Intent out = shadowOf(activity).getNextStartedActivity();
            assertEquals(url, Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
        new BannerClickListener(activity, 1).clickBanner("https://example.com/offers");
        assertInApp("https://example.com/offers");
    }

    @Test
    public void anAppLinkWithNoAppToOpenItDoesNothing() {
        // With checkActivities on, Robolectric refuses intents that no activity resolves. The
        // store link then finds no app, and the listener starts nothing instead of crashing.
        shadowOf(activity.getApplication()).checkActivities(true);
        new BannerClickListener(activity, 1).clickBanner("market://details?id=x");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void galleryBannersAlwaysOpenInApp() {
        new BannerClickListener(activity, 0).clickBanner("tel:+10000000000");
        assertInApp("tel:+10000000000");
    }

    /**
     * An in-app page always gets the title extra "none" and the clicked URL as its link extra.
     */
    private void assertInApp(String url) {
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPagesDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("none", page.getStringExtra("title"));
        assertEquals(url, page.getStringExtra("link"));
    }
}
