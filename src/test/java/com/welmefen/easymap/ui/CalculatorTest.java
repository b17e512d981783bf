/*
 * Robolectric tests for the property calculator screen, which the @Before step opens from the home
 * footer's tool button. Tests choose spinner entries through pick, which selects and then settles,
 * and read spinner contents back through labels, which handles both item kinds the adapters hold.
 * The first test checks the fee and total texts for one location and size. The second checks that
 * each type radio button swaps the location list and clears both the size list and the results.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.easymap.models.CalculatorCollection;
import com.welmefen.easymap.models.CalculatorItem;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bindings.CalculatorFragmentBinding;
import testing.Home;
import testing.Sync;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    @Rule
    public final Home home = new Home();
    private CalculatorFragment calculator;
    private CalculatorFragmentBinding screen;

    /**
     * The footer click is settled before home.screen() is read, so the calculator fragment is the
     * one captured. Waiting for more than one location entry means the list holds more than its
     * "Select Location" prompt, so positions 1 and 2 exist before a test picks them.
     */
    @Before
    public void start() throws Exception {
        ((HomeFragment) home.screen()).binding.footer.propWorthTool.performClick();
        Home.settle();
        calculator = (CalculatorFragment) home.screen();
        screen = calculator.binding;
        Sync.until(() -> screen.locationSpinner.getCount() > 1);
    }

    @Test
    public void aLocationAndSizeShowTheFeesAndTotals() throws Exception {
        // Position 2 is the second real location, because index 0 is the prompt. Sizes appear only
        // after a location is picked, so the test waits for the size spinner to grow past its
        // prompt.
        pick(screen.locationSpinner, 2);
        Sync.until(() -> screen.sizeSpinner.getCount() > 1);
        assertEquals(Arrays.asList("Select Size", "5 Marla", "10 Marla"), labels(screen.sizeSpinner));
        pick(screen.sizeSpinner, 1);
        TextView[] shown = {screen.transferFeeText, screen.stampDutyText, screen.advanceIncomeTaxText,
                screen.capitalGainTaxText, screen.ndcChargesText, screen.possessionChargesText,
                screen.utilityConnectionText, screen.purchaseTotalText, screen.saleTotalText, screen.possessionTotalText};
        List<String> texts = new ArrayList<>();
        for (TextView text : shown) {
            texts.add(text.getText().toString());
        }
        // The utility text reads " - " here rather than an Rs amount. Each expected total matches
        // the sum of the fees above it: 40,000 + 25,000 + 50,000 = 115,000 for purchase, 20,000 +
        // 4,000 = 24,000 for sale, and 12,000 for possession.
        assertEquals(Arrays.asList("Rs 40,000", "Rs 25,000", "Rs 50,000", "Rs 20,000", "Rs 4,000", "Rs 12,000",
                " - ", "Rs 115,000", "Rs 24,000", "Rs 12,000"), texts);
        assertEquals(View.VISIBLE, screen.resultLayout.getVisibility());
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
        // formatPrice maps null to "-" and groups digits in threes. This holds even for an
        // 11-digit string whose value is too large for an int.
        assertEquals("-", calculator.formatPrice(null));
        assertEquals("Rs 12,345,678,901", calculator.formatPrice("12345678901"));
    }

    @Test
    public void eachTypeListsItsOwnLocationsAndSwitchingResets() throws Exception {
        assertEquals(Arrays.asList("Select Location", "Phase 6", "Sector C"), labels(screen.locationSpinner));
        pick(screen.locationSpinner, 1);
        Sync.until(() -> screen.sizeSpinner.getCount() > 1);
        // Choosing a size for the first location makes the results visible, which gives the reset
        // below something to hide.
        pick(screen.sizeSpinner, 3);
        assertEquals(View.VISIBLE, screen.resultLayout.getVisibility());

        // Each type switch must replace the location entries, leave the size spinner with only its
        // prompt, and hide the results shown above.
        screen.radioHouse.performClick();
        Home.settle();
        assertEquals(Arrays.asList("Select Location", "Phase 4", "Phase 2"), labels(screen.locationSpinner));
        assertEquals(Arrays.asList("Select Size"), labels(screen.sizeSpinner));
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        screen.radioCommercial.performClick();
        Home.settle();
        assertEquals(Arrays.asList("Select Location", "Main Boulevard", "Sector C Market"), labels(screen.locationSpinner));
    }

    /**
     * The settle after setSelection lets the spinner's selection handling run before the caller
     * asserts.
     */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        Home.settle();
    }

    /**
     * Size adapters hold CalculatorItem entries, which are labelled by size. Any other item is
     * cast to CalculatorCollection and labelled by title, so an item of a third type would throw
     * ClassCastException.
     */
    private static List<String> labels(Spinner spinner) {
        List<String> out = new ArrayList<>();
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            out.add(item instanceof CalculatorItem ? ((CalculatorItem) item).getSize() : ((CalculatorCollection) item).getTitle());
        }
        return out;
    }
}
