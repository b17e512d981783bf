/*
 * Checks how a BannerObserver rewrites the rows of a fresh HomeAdapter feed. With 0 as its second
 * argument it turns a banner list into the rows that replace the top and mid shimmer placeholders
 * at positions 0 and 3. With 1 it places map groups around those banner rows. Each test builds its
 * own adapter, so each case starts from the placeholder feed. The third test sends banners first
 * and map groups second through the same adapter, so that order of calls matters.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welmefen.easymap.models.BannerGroupItem;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.BannerShimmer;
import com.welmefen.easymap.models.EmptyViewState;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MidBannerShimmer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.home.HomeAdapter;

@RunWith(RobolectricTestRunner.class)
public class BannerObserverTest {

    @Test
    public void bannersReplaceTheShimmerRowsAtZeroAndThree() {
        // A null argument is enough here, because the test only reads the adapter's item list,
        // which starts with the two shimmer placeholders checked next.
        HomeAdapter feed = new HomeAdapter(null);
        assertTrue(feed.items.get(0) instanceof BannerShimmer);
        assertTrue(feed.items.get(3) instanceof MidBannerShimmer);

        // Two "top" banners and one "mid" banner: both tops are grouped into the row at 0, so that
        // group holds 2 items. The mid banner becomes the titled group at 3, and the feed still
        // holds nine rows.
        new BannerObserver(feed, 0).onChanged(Arrays.asList(banner("top"), banner("mid"), banner("top")));

        assertEquals(9, feed.items.size());
        assertEquals(2, ((BannerGroupItem) feed.items.get(0)).getBannerItemList().size());
        assertEquals("mid", ((BannerGroupItem) feed.items.get(3)).getTitle());
    }

    @Test
    public void missingBannersLeaveEmptyRowsInPlaceOfTheShimmers() {
        // With only a mid banner, the top slot becomes an EmptyViewState instead of staying a
        // shimmer. An empty list does the same to both slots, and in every case the row count
        // stays at 9.
        HomeAdapter onlyMid = new HomeAdapter(null);
        new BannerObserver(onlyMid, 0).onChanged(Arrays.asList(banner("mid")));
        assertTrue(onlyMid.items.get(0) instanceof EmptyViewState);
        assertEquals("mid", ((BannerGroupItem) onlyMid.items.get(3)).getTitle());
        assertEquals(9, onlyMid.items.size());

        HomeAdapter none = new HomeAdapter(null);
        new BannerObserver(none, 0).onChanged(Collections.emptyList());
        assertTrue(none.items.get(0) instanceof EmptyViewState);
        assertTrue(none.items.get(3) instanceof EmptyViewState);
        assertEquals(9, none.items.size());
    }

    @Test
    public void mapGroupsAreLaidAroundTheBannerRows() {
        // Banners go in first so that rows 0 and 3 are real banner groups; the map groups sent
        // next must be laid around them.
        HomeAdapter feed = new HomeAdapter(null);
        new BannerObserver(feed, 0).onChanged(Arrays.asList(banner("top"), banner("mid")));
        MapGroupItem first = new MapGroupItem("A", new ArrayList<>());
        MapGroupItem second = new MapGroupItem("B", new ArrayList<>());
        MapGroupItem third = new MapGroupItem("C", new ArrayList<>());

        // Three groups against two banner rows: the first two fill rows 1 and 2, the mid banner
        // keeps row 3, and the third group lands at 4. That leaves the feed at exactly five rows,
        // down from nine.
        new BannerObserver(feed, 1).onChanged(Arrays.asList(first, second, third));

        assertEquals(Arrays.asList("top", first, second, "mid", third), Arrays.asList(
                ((BannerGroupItem) feed.items.get(0)).getTitle(), feed.items.get(1), feed.items.get(2),
                ((BannerGroupItem) feed.items.get(3)).getTitle(), feed.items.get(4)));
        assertEquals(5, feed.items.size());

        // With a single group, the mid banner row still sits at index 3, and the feed drops to
        // four rows.
        new BannerObserver(feed, 1).onChanged(Arrays.asList(first));
        assertEquals(Arrays.asList(first, "mid"), Arrays.asList(feed.items.get(1),
                ((BannerGroupItem) feed.items.get(3)).getTitle()));
        assertEquals(4, feed.items.size());
    }

    /**
     * The banners differ only in type, which is what the observer sorts them into top and mid rows
     * by; the image name is the same for all of them.
     */
    private static BannerItem banner(String type) {
        BannerItem banner = new BannerItem("x.png");
        banner.setType(type);
        return banner;
    }
}
