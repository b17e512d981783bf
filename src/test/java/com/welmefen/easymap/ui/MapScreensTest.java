/*
 * Robolectric tests for the map list and map details screens opened from the home feed. open calls
 * mapBlockItemClick with an item from a MapGroupItem feed row. It then keeps drawing both
 * SubsamplingScaleImageViews onto a shared canvas until each reports ready. Image sources are read
 * from the views' private uri field. move animates one view and checks that the other takes the
 * same scale and center. The tests cover the see-all list, the two linked maps, the placeholder
 * images, and the seek bar that fades the upper map.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.welmefen.easymap.R;
import com.welmefen.easymap.models.MapGroupItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.home.HomeAdapter;
import testing.Home;
import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    /**
     * Every draw in these tests goes onto this one canvas. Drawing is how the image views' setup
     * is advanced, and isReady reports when it is done.
     */
    private static final Canvas CANVAS = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
    @Rule
    public final Home home = new Home();

    @Test
    public void seeAllListsTheGroupsMapsAndATapOpensOne() {
        RecyclerView feed = home.activity.findViewById(R.id.main_recyclerview);
        ((HomeAdapter.MapGroupViewHolder) feed.findViewHolderForAdapterPosition(2)).seeAllButton.performClick();
        Home.settle();
        MapListFragment list = (MapListFragment) home.screen();
        assertEquals("Phase 4 - 7", list.binding.toolbar.getTitle());
        RecyclerView rows = list.binding.mapListRecyclerview;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        // The expected names are the title texts exactly as the rows render them.
        assertEquals(Arrays.asList("Phase 4", "Phase 5Sectors A - D", "Phase 6", "Phase 7"), names);

        // Child 2 is the "Phase 6" row, and tapping it opens details titled with that map.
        rows.getChildAt(2).performClick();
        Home.settle();
        assertEquals("Phase 6", ((MapDetailsFragment) home.screen()).binding.toolbar.getTitle());
    }

    @Test
    public void detailsLoadBothMapsLinedUpAndGoBack() throws Exception {
        // Row 1 is the "Phase 1 - 3" group, and its map at index 1 is "Phase 2".
        MapDetailsFragment details = open(1, 1);
        assertEquals("Phase 2", details.binding.toolbar.getTitle());
        assertEquals(View.GONE, details.binding.progressBar.getVisibility());
        SubsamplingScaleImageView white = details.binding.blockWhiteImageView;
        SubsamplingScaleImageView google = details.binding.blockGoogleImageView;
        // Both images load from local files, so each uri starts with "file:". After loading, the
        // two views must share one scale and center.
        assertTrue(image(white).startsWith("file:") && image(google).startsWith("file:"));
        assertEquals(white.getScale(), google.getScale(), 0f);
        assertEquals(white.getCenter(), google.getCenter());

        // The toolbar's first child is clicked as the up arrow, which must return to HomeFragment.
        details.binding.toolbar.getChildAt(0).performClick(); // the up arrow
        Home.settle();
        assertTrue(home.screen() instanceof HomeFragment);
    }

    @Test
    public void comingSoonAndMissingMapsShowTheirPlaceholders() throws Exception {
        MapGroupItem group = (MapGroupItem) home.feed().items.get(2);
        ((HomeFragment) home.screen()).mapBlockItemClick(group.getMapItemList().get(3));
        // Only the fragment transaction is run here, without settling, so the placeholder resource
        // is read before any download replaces it.
        home.screen().getParentFragmentManager().executePendingTransactions();
        // What the first frame shows, before the requested files arrive.
        MapDetailsFragment soon = (MapDetailsFragment) home.screen();
        // A resource uri ends with "/" followed by the drawable id, which is what endsWith
        // compares.
        assertTrue(image(soon.binding.blockWhiteImageView).endsWith("/" + R.drawable.map_coming_soon_app));
        assertTrue(image(soon.binding.blockGoogleImageView).endsWith("/" + R.drawable.map_coming_soon_app));

        home.activity.onBackPressed();
        Home.settle();
        // Map 2 in row 2 has no image for the google view, which shows not_available while the
        // white view still loads a file.
        MapDetailsFragment missing = open(2, 2);
        assertTrue(image(missing.binding.blockGoogleImageView).endsWith("/" + R.drawable.not_available));
        assertTrue(image(missing.binding.blockWhiteImageView).startsWith("file:"));
    }

    @Test
    public void eitherViewMovesTheOtherAndTheSeekBarFadesTheUpper() throws Exception {
        MapDetailsFragment details = open(1, 0);
        SubsamplingScaleImageView white = details.binding.blockWhiteImageView;
        SubsamplingScaleImageView google = details.binding.blockGoogleImageView;
        // Robolectric's mdpi screen caps the zoom at 1; allow room to zoom and pan.
        white.setMaxScale(4f);
        google.setMaxScale(4f);
        // move is run in both directions so that the linking is checked from either view.
        move(white, google, 3f, new PointF(60, 60));
        move(google, white, 2.5f, new PointF(120, 80));

        // Progress 5 must set the google view's alpha to 0.5 and leave the white view fully
        // opaque.
        details.binding.seekbar.setProgress(5);
        assertEquals(0.5f, google.getAlpha(), 1e-6f);
        assertEquals(1f, white.getAlpha(), 0f);
    }

    /** Opens the map as a tap on its home card does, and waits until both maps are set up. */
    private MapDetailsFragment open(int row, int map) throws Exception {
        MapGroupItem group = (MapGroupItem) home.feed().items.get(row);
        ((HomeFragment) home.screen()).mapBlockItemClick(group.getMapItemList().get(map));
        Home.settle();
        MapDetailsFragment details = (MapDetailsFragment) home.screen();
        // Using & instead of && draws both views on every poll, so one view's setup is not held
        // back while the other is still not ready.
        Sync.until(() -> drawn(details.binding.blockWhiteImageView) & drawn(details.binding.blockGoogleImageView));
        // The extra second of idle lets main-looper work posted after both views are ready finish
        // before scale and center are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return details;
    }

    private static void move(SubsamplingScaleImageView from, SubsamplingScaleImageView to, float scale, PointF center) throws Exception {
        // A 1 ms animation followed by a 5 ms sleep means the next draw of the source finds the
        // animation finished. Drawing the target afterwards lets it show the state copied across.
        from.animateScaleAndCenter(scale, center).withDuration(1).start();
        Thread.sleep(5);
        drawn(from);
        drawn(to);
        // Scale is compared within 1e-4, while centers must match exactly.
        assertEquals(scale, to.getScale(), 1e-4f);
        assertEquals(center, from.getCenter());
        assertEquals(from.getCenter(), to.getCenter());
    }

    private static boolean drawn(SubsamplingScaleImageView view) {
        view.draw(CANVAS);
        return view.isReady();
    }

    private static String image(SubsamplingScaleImageView view) throws Exception {
        // String.valueOf turns a null uri into "null", so the startsWith and endsWith checks fail
        // instead of throwing.
        Field uri = SubsamplingScaleImageView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        return String.valueOf(uri.get(view));
    }
}
