/*
 * Robolectric tests for the navigation drawer and the actions of its menu entries on the home
 * activity. Tests click entries through tap, which clicks the item view at an adapter position and
 * settles. They then inspect the screen shown, the next started activity, a toast, or the alert
 * added to the window's decor view. Drawer state is asserted only after slide, because the
 * drawer's open and close animation advances as frames are drawn.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tapadoo.alerter.Alert;
import com.welmefen.easymap.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.home.MenuAdapter;
import testing.Home;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Rule
    public final Home home = new Home();

    @Test
    public void theToolbarOpensTheDrawerItsAltTextClosesItAndEachMenuEntryActs() {
        // The menu icon is found in the toolbar by its "Menu" content description; get(0) throws
        // if nothing matches.
        ArrayList<View> menuIcon = new ArrayList<>();
        ((HomeFragment) home.screen()).binding.toolbar.findViewsWithText(menuIcon, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menuIcon.get(0).performClick();
        slide();
        assertTrue(home.activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.activity.findViewById(R.id.menu_alt_text).performClick();
        slide();
        assertFalse(home.activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        MenuAdapter menu = menu();
        assertEquals("Home", menu.items.get(0).getTitle());
        assertEquals("local_property", menu.items.get(1).getLink());
        assertEquals(5, menu.getItemCount());

        // Entry 1 opens the property list and entry 0 returns home, so the drawer's order follows
        // the adapter items checked above.
        tap(1);
        assertTrue(home.screen() instanceof PropertyFragment);
        tap(0);
        assertTrue(home.screen() instanceof HomeFragment);

        // Entry 4 starts WebPagesDetailActivity and passes the entry's title and link as extras,
        // rather than swapping fragments.
        tap(4);
        Intent page = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WebPagesDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("About Us", page.getStringExtra("title"));
        assertEquals("https://example.com/about", page.getStringExtra("link"));
    }

    @Test
    public void theRatingAlertShowsReplacesAnOlderOneAndItsOkOpensTheStorePage() {
        // Tapping the rating entry twice must still leave a single alert in the decor view. The
        // one-second idle lets the alert's show step run before the decor children are counted.
        tap(2);
        tap(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup decor = (ViewGroup) home.activity.getWindow().getDecorView();
        List<Alert> alerts = new ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof Alert) {
                alerts.add((Alert) decor.getChildAt(i));
            }
        }
        assertEquals(1, alerts.size());
        Alert alert = alerts.get(0);
        assertTrue(((TextView) alert.findViewById(R.id.tvTitle)).getText().toString().contains("Give back Love!"));
        assertEquals("OK", alert.buttons.get(0).getText().toString());

        // The OK button starts a VIEW intent on the app's store page, built from the package name.
        alert.buttons.get(0).performClick();
        Intent store = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.welmefen.easymap", store.getDataString());
    }

    @Test
    public void inviteAndTheFooterShareOfferTheAppOrSayTheyCannot() {
        tap(3);
        Intent chooser = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.welmefen.easymap"));

        ((HomeFragment) home.screen()).binding.footer.shareAppImage.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home.activity).getNextStartedActivity().getAction());

        // With checkActivities(true), startActivity throws ActivityNotFoundException when no
        // activity resolves the intent. Both invite and the footer share must then show the
        // "Cannot share" toast. The toast record is reset in between so that the second assertion
        // reads the footer's own toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(3);
        assertEquals("Sorry, \nCannot share please try again later", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((HomeFragment) home.screen()).binding.footer.shareAppImage.performClick();
        assertEquals("Sorry, \nCannot share please try again later", ShadowToast.getTextOfLatestToast());
    }

    /** Draws frames for a second, which is what moves the drawer's slide along. */
    private void slide() {
        // The 10x10 bitmap only gives draw a target. Sixty idles of 16 ms add up to roughly one
        // second of frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private MenuAdapter menu() {
        // The menu list belongs to the activity rather than the current fragment, so it can be
        // reached whatever screen is shown.
        return (MenuAdapter) ((RecyclerView) home.activity.findViewById(R.id.menu_rv)).getAdapter();
    }

    /** Taps a menu entry as the drawer shows it. */
    private void tap(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be an entry the drawer currently shows; the adapter holds five.
        RecyclerView list = home.activity.findViewById(R.id.menu_rv);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Home.settle();
    }
}
