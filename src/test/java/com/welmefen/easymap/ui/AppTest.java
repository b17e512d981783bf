/*
 * Drives the whole app through the Home rule, which starts HomeActivity and exposes its feed rows
 * and current screen. It walks each screen that the feed links to. Every click or back press is
 * followed by Home.settle() before the next screen is read. At the end, a second HomeActivity is
 * run through its whole lifecycle to check that the shared database instance survives.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.smarteist.autoimageslider.SliderView;
import com.welmefen.easymap.R;
import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.BannerGroupItem;
import com.welmefen.easymap.models.MapGroupItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseHolder;
import testing.Home;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule
    public final Home home = new Home();

    @Test
    public void theAppStartsToItsFeedAndOpensEachScreen() throws Exception {
        // Row 0 is the top banner group, row 1 the first map group and row 3 the mid banner, the
        // same layout BannerObserver builds.
        List<Object> rows = home.feed().items;
        assertEquals("top", ((BannerGroupItem) rows.get(0)).getTitle());
        assertEquals("Phase 1 - 3", ((MapGroupItem) rows.get(1)).getTitle());
        assertEquals("mid", ((BannerGroupItem) rows.get(3)).getTitle());
        SliderView slider = home.activity.findViewById(R.id.main_slider);
        assertTrue(slider.getChildCount() > 0);

        HomeFragment feed = (HomeFragment) home.screen();
        feed.seeAllClick((MapGroupItem) rows.get(1));
        Home.settle();
        assertTrue(home.screen() instanceof MapListFragment);
        ((MapListFragment) home.screen()).mapBlockItemClick(((MapGroupItem) rows.get(1)).getMapItemList().get(0));
        Home.settle();
        assertTrue(home.screen() instanceof MapDetailsFragment);

        // Two back presses leave the map details and then the map list, returning to the feed.
        home.activity.onBackPressed();
        home.activity.onBackPressed();
        Home.settle();
        feed = (HomeFragment) home.screen();
        feed.binding.footer.propWorthTool.performClick();
        Home.settle();
        assertTrue(home.screen() instanceof CalculatorFragment);

        home.activity.onBackPressed();
        Home.settle();
        ((HomeFragment) home.screen()).binding.bestDealsAction.performClick();
        Home.settle();
        assertTrue(home.screen() instanceof PropertyFragment);

        home.activity.onBackPressed();
        Home.settle();
        ((HomeFragment) home.screen()).binding.footer.calculatorTool.performClick();
        // The calculator tool starts WebPagesDetailActivity instead of switching fragments.
        // Building that activity from the same Intent checks the title it shows.
        Intent page = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WebPagesDetailActivity.class.getName(), page.getComponent().getClassName());
        WebPagesDetailActivity web = Robolectric.buildActivity(WebPagesDetailActivity.class, page).setup().get();
        assertEquals("Land Conversion Calculator", web.binding.titleText.getText().toString());

        DatabaseManager database = DatabaseHolder.instance;
        // A second activity driven from setup to destroy must leave DatabaseHolder.instance as it
        // was.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy().get();
        assertSame(database, DatabaseHolder.instance);
        // Waits up to ten seconds for that activity's view-model executor to terminate, so no
        // background task outlives the test.
        again.viewModel.executor.awaitTermination(10, TimeUnit.SECONDS);
    }
}
