/*
 * Robolectric tests for the home activity's feed, pull-to-refresh, recent-properties badge and
 * in-app update handling. The feed test walks the main RecyclerView row by row. Banner groups are
 * paged through page, and map groups are read from their nested card lists. Refresh calls the
 * listener the activity registered on the SwipeRefreshLayout, read by reflection. reload builds on
 * refresh by clearing recentProperties first, so it can wait for a fresh value. New response
 * bodies are written through home.api before a refresh reads them.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.smarteist.autoimageslider.SliderView;
import com.welmefen.easymap.R;
import com.welmefen.easymap.models.BannerGroupItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.callbacks.HomeActivityResultListener;
import app.home.BannerAdapter;
import app.home.HomeAdapter;
import app.util.UserPreferences;
import testing.Home;
import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public final Home home = new Home();

    @Test
    public void theFeedShowsBannerRowsMapGroupsAndCyclingSlides() {
        RecyclerView feed = home.activity.findViewById(R.id.main_recyclerview);
        // Row 0 is the top banner group. Its pager holds two pages: the first is an image whose
        // card opens a web link, and the second a GIF whose card dials a number.
        HomeAdapter.BannerGroupViewHolder top = (HomeAdapter.BannerGroupViewHolder) feed.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, top.pageIndicator.getVisibility());
        assertEquals(2, top.bannerPager.getAdapter().getItemCount());
        BannerAdapter.BannerViewHolder image = page(top, 0);
        assertEquals(View.VISIBLE, image.image.getVisibility());
        image.card.performClick();
        Intent offers = shadowOf(home.activity).getNextStartedActivity();
        assertEquals("https://example.com/offers", offers.getStringExtra("link"));
        assertEquals(View.VISIBLE, page(top, 1).gifView.getVisibility());
        page(top, 1).card.performClick();
        assertEquals("tel:+10000000000", shadowOf(home.activity).getNextStartedActivity().getDataString());

        // Row 1 is a map group whose first card is marked as the latest map and whose second card
        // hides that label.
        HomeAdapter.MapGroupViewHolder group = (HomeAdapter.MapGroupViewHolder) feed.findViewHolderForAdapterPosition(1);
        assertEquals("Phase 1 - 3", group.title.getText().toString());
        RecyclerView cards = group.recyclerView;
        assertEquals(3, cards.getAdapter().getItemCount());
        View first = cards.getChildAt(0);
        assertEquals("Phase 1 Master Plan", ((TextView) first.findViewById(R.id.phase_name)).getText().toString());
        assertEquals("Latest Map", ((TextView) first.findViewById(R.id.phase_latest_map)).getText().toString());
        assertEquals(View.GONE, cards.getChildAt(1).findViewById(R.id.phase_latest_map).getVisibility());
        // The nested list lays out only visible cards, so it is scrolled to the third card before
        // that holder is read. The last card hides its divider line.
        cards.scrollToPosition(2);
        Home.settle();
        assertEquals(View.GONE, cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.divider_line).getVisibility());

        // Row 3 is the banner group titled "mid". Its card has zero elevation, and its second page
        // holds a video view that already has a player.
        feed.scrollToPosition(3);
        Home.settle();
        HomeAdapter.BannerGroupViewHolder mid = (HomeAdapter.BannerGroupViewHolder) feed.findViewHolderForAdapterPosition(3);
        assertEquals("mid", ((BannerGroupItem) home.feed().items.get(3)).getTitle());
        assertEquals(0f, mid.bannerCard.getCardElevation(), 0f);
        assertNotNull(page(mid, 1).videoView.getPlayer());

        SliderView slider = home.activity.findViewById(R.id.main_slider);
        TextView slide = slider.findViewById(R.id.slider_text);
        String before = slide.getText().toString();
        // The slider changes slides on a timer, so five seconds of main-looper idle must leave
        // different text than before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(before.equals(slide.getText().toString()));
    }

    @Test
    public void refreshReloadsThroughAnEmptiedQueueAndStopsItsIndicatorAfterTwoSeconds() throws Exception {
        // The {base} placeholder becomes the fake server's base URL, which is why the queued URL
        // asserted below is built from baseUrl().
        home.api.write("banners", "{\"data\": [{\"banner_id\": 5, \"image_url\": \"{base}/files/banner1.png\", \"type\": \"top\"}]}");
        // The first load has already queued URLs. After the refresh, the new banner's file URL
        // must be among them.
        int queued = home.activity.viewModel.queuedUrls.size();
        assertTrue(queued > 0);
        SwipeRefreshLayout swipe = home.activity.findViewById(R.id.swipe_refresh);
        // Calling the listener directly does not show the indicator, so it is switched on here as
        // a real pull would. It must stay on after the data arrives and turn off only after the
        // two-second idle.
        swipe.setRefreshing(true);

        refresh(swipe);

        // Once the refresh lands, the top group holds the single new banner and row 3 becomes an
        // EmptyViewState item.
        Sync.until(() -> ((BannerGroupItem) home.feed().items.get(0)).getBannerItemList().size() == 1);
        assertTrue(home.feed().items.get(3) instanceof com.welmefen.easymap.models.EmptyViewState);
        assertTrue(home.activity.viewModel.queuedUrls.contains(home.api.server.baseUrl() + "files/banner1.png"));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theBadgeCountsRecentPropertiesOnlyForAStoredUser() throws Exception {
        TextView badge = home.activity.findViewById(R.id.recently_added_properties_no);
        // Both properties are stamped with the current time in the response's date format, so both
        // count as recent. Locale.ROOT keeps the digits ASCII.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        home.api.write("properties", "{\"data\": [{\"h_type\": \"Shop\", \"created_at\": \"" + now + "\"},"
                + " {\"h_type\": \"Plot\", \"created_at\": \"" + now + "\"}]}");
        reload();
        // With no stored user id the badge stays hidden, even though two recent properties were
        // returned.
        assertEquals(View.GONE, badge.getVisibility());

        // commit writes synchronously, so the next reload sees the user id and shows the count
        // "2". An empty property list then hides the badge again.
        home.activity.getSharedPreferences(UserPreferences.FILE, Context.MODE_PRIVATE).edit()
                .putString(UserPreferences.USER_ID, "42").commit();
        reload();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        home.api.write("properties", "{\"data\": []}");
        reload();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void anUpdateStartsTheImmediateFlowAndACancelShowsAToast() {
        // The fake update manager is installed before the pause and resume, so the resume-time
        // check runs against it. With no update set, no immediate flow appears.
        FakeAppUpdateManager store = new FakeAppUpdateManager(home.activity);
        home.activity.updateManager = store;
        home.controller.pause().resume();
        Home.settle();
        assertFalse(store.isImmediateFlowVisible());

        store.setUpdateAvailable(2);
        // The activity's own HomeActivityResultListener is attached to the update info task
        // directly, and it must start the immediate flow.
        store.getAppUpdateInfo().addOnSuccessListener(new HomeActivityResultListener(home.activity, 1));
        Home.settle();
        assertTrue(store.isImmediateFlowVisible());

        // A cancelled result with this request code must show a "Cancel" toast.
        home.activity.onActivityResult(10001, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    private static BannerAdapter.BannerViewHolder page(HomeAdapter.BannerGroupViewHolder row, int position) {
        // Passing false for smoothScroll makes the pager land at once. The pager's first child is
        // its inner RecyclerView, which holds the page view holders.
        row.bannerPager.setCurrentItem(position, false);
        Home.settle();
        return (BannerAdapter.BannerViewHolder) ((RecyclerView) row.bannerPager.getChildAt(0))
                .findViewHolderForAdapterPosition(position);
    }

    /** Pulls to refresh through the listener the home screen gave the refresh layout. */
    private static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // mListener is a private field of SwipeRefreshLayout. getDeclaredField throws
        // NoSuchFieldException if the library does not declare it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private void reload() throws Exception {
        // Clearing recentProperties first lets the wait below tell a refreshed value from the old
        // one. The final settle lets the badge update.
        home.activity.viewModel.recentProperties.setValue(null);
        refresh(home.activity.findViewById(R.id.swipe_refresh));
        Sync.until(() -> home.activity.viewModel.recentProperties.getValue() != null);
        Home.settle();
    }
}
