/*
 * Checks that each bind resets whatever the earlier row set: visibility, text, orientation and
 * click handling. Holders come from onCreateViewHolder on a FrameLayout parent that uses the app
 * theme. Then onBindViewHolder runs for an earlier position before the one under test, so any
 * state left from that position would show in the assertions.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.MapItem;
import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Rows bound into a holder that showed another row before, as a scrolling list recycles them. */
@RunWith(RobolectricTestRunner.class)
public class RowBindingTest {
    /**
     * The theme wrapper lets the row layouts resolve the app's theme attributes when they are
     * inflated.
     */
    private final FrameLayout parent = new FrameLayout(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_EasyMap));

    @Test
    public void aMapCardShowsTheStatusOfItsNewItem() {
        // The "None" map is bound first and the "Latest Map" one second. The status view must end
        // visible with the second map's text, whatever the first bind left.
        MapItemAdapter adapter = new MapItemAdapter(Arrays.asList(new MapItem("A", "a_w", "a_g", "None"),
                new MapItem("B", "b_w", "b_g", "Latest Map")), null);
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(card, 0);
        adapter.onBindViewHolder(card, 1);
        TextView status = card.itemView.findViewById(R.id.phase_latest_map);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("Latest Map", status.getText().toString());
    }

    @Test
    public void aStillBannerHidesTheGifItsPageShowedBefore() {
        BannerAdapter adapter = new BannerAdapter(null);
        // A GIF banner and then a PNG go into one page holder. After the PNG binds, the GIF view
        // must be gone and the still image shown.
        adapter.banners.addAll(Arrays.asList(new BannerItem("a.gif"), new BannerItem("b.png")));
        BannerAdapter.BannerViewHolder page = (BannerAdapter.BannerViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(page, 0);
        adapter.onBindViewHolder(page, 1);
        assertEquals(View.GONE, page.gifView.getVisibility());
        assertEquals(View.VISIBLE, page.image.getVisibility());
    }

    @Test
    public void aFactRowShowsItsLabelAndValueWithoutTheLayoutOrLinkOfAnEarlierRow() {
        // Positions 0 to 2 are an image row, a features row and a location row holding a link, and
        // position 3 is a plain detail row. The holder is made with view type 2.
        PropertyAdapter adapter = new PropertyAdapter(Arrays.asList(new PropertyItem("Image", "a.png", true),
                new PropertyItem("Extra Features:", "Corner", true),
                new PropertyItem("Location:", "https://maps.example.com/?q=1", true),
                new PropertyItem("Property Details:", "Near the park", true)));
        PropertyAdapter.PropertyViewHolder row = (PropertyAdapter.PropertyViewHolder) adapter.onCreateViewHolder(parent, 2);
        // Each earlier kind of row is bound first, then the detail row. The detail row must end
        // with both texts visible, a horizontal layout and no click listener, since performClick
        // returns false when none is set.
        for (int earlier = 0; earlier < 3; earlier++) {
            adapter.onBindViewHolder(row, earlier);
            adapter.onBindViewHolder(row, 3);
            assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, LinearLayout.HORIZONTAL),
                    Arrays.asList(row.title.getVisibility(), row.value.getVisibility(), row.textLayout.getOrientation()));
            assertEquals("Near the park", row.value.getText().toString());
            assertFalse(row.itemView.performClick());
        }
    }

    @Test
    public void aPropertyWithoutATypeGetsAnUntitledCard() {
        // A property whose type is an empty string still binds, with an empty title and an empty
        // inner list.
        PropertyAdapter2 adapter = new PropertyAdapter2(null);
        adapter.properties.add(new Property(""));
        PropertyAdapter2.PropertyViewHolder card = (PropertyAdapter2.PropertyViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(card, 0);
        assertEquals("", card.titleView.getText().toString());
        assertEquals(0, card.recyclerView.getAdapter().getItemCount());
    }
}
