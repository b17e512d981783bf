/*
 * Robolectric tests for the property list opened by the home screen's best deals action, including
 * its type and size filters, empty messages and expandable cards. open waits for the activity's
 * recentProperties as the sign that synced properties are stored, then opens the list and waits
 * for its size options. Filtering runs on the view model's executor, so filtered blocks on an
 * empty task submitted there and then settles. assertRows reads the adapter's properties and maps
 * the calculator link entry to a fixed label, so its position can be checked.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertyItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.DatabaseHolder;
import app.home.PropertyAdapter;
import app.home.PropertyAdapter2;
import testing.Home;
import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class PropertyListTest {
    /**
     * assertRows uses this label for the property whose display title is "CALCULATOR_LINK".
     */
    private static final String CARD = "calculator card";

    @Rule
    public final Home home = new Home();

    @Test
    public void bestDealsListsEveryPropertyWithTheCalculatorCardAfterTheThird() throws Exception {
        PropertyFragment list = open();
        // Unfiltered, the calculator card sits after the third property and the other four follow
        // it. "Appartment" is the type string as stored, while the filter option reads
        // "Apartment".
        assertRows(list, "House", "Appartment", "Shop", CARD, "Building", "Commercial Plot", "Plot");
        assertEquals(Arrays.asList("All", "1 Kanal", "4 Marla", "10 Marla", "sq.ft"), list.sizeAdapter.items);
        assertEquals(View.GONE, list.binding.emptyText.getVisibility());
    }

    @Test
    public void eachFilterKindListsItsRowsWithTheCardLast() throws Exception {
        PropertyFragment list = open();
        // When fewer than four rows match, the card goes last. Here one apartment is followed by
        // the card.
        pick(list, "Apartment", "All");
        assertRows(list, "Appartment", CARD);
        pick(list, "All", "10 Marla");
        assertRows(list, "House", "Plot", CARD);
        pick(list, "House", "10 Marla");
        assertRows(list, "House", CARD);
        // "sq.ft" is a size option like the marla ones, and with type "All" it keeps the apartment
        // and the shop.
        pick(list, "All", "sq.ft");
        assertRows(list, "Appartment", "Shop", CARD);
    }

    @Test
    public void anEmptyListSaysWhetherAnOptionLeftItEmpty() throws Exception {
        Sync.await(home.activity.viewModel.recentProperties); // the sync has stored its properties
        // The delete runs only after the sync has stored properties, so a later sync write cannot
        // refill the table before the list opens. An empty table gives the plain message. An empty
        // result under a chosen option gives the "with this option" message and no rows, not even
        // the card.
        Sync.off(() -> DatabaseHolder.instance.propertyDao().deleteAll());
        PropertyFragment list = open();
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
        assertEquals("No Property Available", list.binding.emptyText.getText().toString());

        pick(list, "Building", "sq.ft");
        assertEquals("No Property Available with this option", list.binding.emptyText.getText().toString());
        assertEquals(0, list.propertyAdapter.getItemCount());
    }

    @Test
    public void aCardOpensToItsFactsWithTheGalleryFirstAndAMapLink() throws Exception {
        PropertyFragment list = open();
        PropertyAdapter2.PropertyViewHolder card = (PropertyAdapter2.PropertyViewHolder)
                list.binding.propertyRecyclerview.findViewHolderForAdapterPosition(0);
        // The texts are joined as title, subtitle, then size and unit separated by a space, here
        // 4.5 and Cr. The facts list starts hidden.
        assertEquals("Block B 45  Beds | 10 Marla | 4.5 Cr", card.titleView.getText() + " | "
                + card.subtitleView.getText() + " | " + card.sizeView.getText() + " " + card.unitView.getText());
        assertEquals(View.GONE, card.recyclerView.getVisibility());

        ((ViewGroup) card.expansionLayout).getChildAt(0).performClick();
        Home.settle();
        List<String> facts = new ArrayList<>();
        for (PropertyItem item : ((PropertyAdapter) card.recyclerView.getAdapter()).items) {
            facts.add(item.getTitle());
        }
        assertEquals(Arrays.asList("Image", "Title", "House No:", "Block:", "Road:", "Size:", "Demand:",
                "Parking Space:", "Electric Meter:", "Units:", "Bathrooms:", "Kitchen:", "Build Year:", "South Face:",
                "Street Dead End:", "Servant Room:", "Gas Meter:", "Laundry:", "Basement:", "Lawn:", "Location:",
                "Extra Features:", "Property Details:"), facts);

        // Two gallery images show the pager controls, and one next click moves the pager from 0 to
        // 1.
        PropertyAdapter.PropertyViewHolder gallery = fact(card, 0);
        assertEquals(2, gallery.galleryPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.galleryPagerControls.getVisibility());
        gallery.nextButton.performClick();
        assertEquals(1, gallery.galleryPager.getCurrentItem());
        assertEquals("Property Facts", fact(card, 1).header.getText().toString());

        // Location is fact 20, counting "Image" as 0. Its value reads "View Map", and a tap starts
        // a VIEW intent on the property's coordinates.
        PropertyAdapter.PropertyViewHolder location = fact(card, 20);
        assertEquals("View Map", location.value.getText().toString());
        location.itemView.performClick();
        Intent map = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("https://maps.example.com/?q=31.5,74.3", map.getDataString());
    }

    @Test
    public void callDialsAndTheCalculatorCardOpensTheCalculator() throws Exception {
        PropertyFragment list = open();
        list.binding.callButton.performClick();
        Intent dial = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());

        // The list is scrolled first so that a holder exists at position 3, where the calculator
        // card sits.
        list.binding.propertyRecyclerview.scrollToPosition(3);
        Home.settle();
        list.binding.propertyRecyclerview.findViewHolderForAdapterPosition(3).itemView.performClick();
        Home.settle();
        assertTrue(home.screen() instanceof CalculatorFragment);
    }

    private PropertyFragment open() throws Exception {
        Sync.await(home.activity.viewModel.recentProperties); // the sync has stored its properties
        ((HomeFragment) home.screen()).binding.bestDealsAction.performClick();
        Home.settle();
        PropertyFragment list = (PropertyFragment) home.screen();
        // More than one size option means the "All" entry has been joined by sizes from the stored
        // properties.
        Sync.until(() -> list.sizeAdapter.items.size() > 1);
        filtered(list);
        return list;
    }

    private static void pick(PropertyFragment list, String type, String size) throws Exception {
        select(list.binding.typeSpinner, type);
        select(list.binding.sizeSpinner, size);
        Home.settle();
        filtered(list);
    }

    private static void filtered(PropertyFragment list) throws Exception {
        list.viewModel.executor.submit(() -> { }).get(); // the filters asked for have run
        Home.settle();
    }

    /**
     * Each item's toString is compared with the label. An unknown label leaves the selection
     * unchanged, and if several match, the last one is selected.
     */
    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
            }
        }
    }

    private static void assertRows(PropertyFragment list, String... expected) {
        List<String> rows = new ArrayList<>();
        for (Property property : list.propertyAdapter.properties) {
            rows.add("CALCULATOR_LINK".equals(property.getDisplayTitle()) ? CARD : property.getType());
        }
        assertEquals(Arrays.asList(expected), rows);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a fact that is not laid out, and the cast
     * expects every fact row to use PropertyAdapter.PropertyViewHolder.
     */
    private static PropertyAdapter.PropertyViewHolder fact(PropertyAdapter2.PropertyViewHolder card, int position) {
        return (PropertyAdapter.PropertyViewHolder) card.recyclerView.findViewHolderForAdapterPosition(position);
    }
}
