/*
 * Swaps the calculator's location spinner to the cached list for the newly checked category. It
 * clears the size choices and hides the results, so no sizes or totals from the old category stay
 * on screen.
 */
package app.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import com.welmefen.easymap.R;
import com.welmefen.easymap.ui.CalculatorFragment;

public final class CalculatorRadioListener
        implements RadioGroup.OnCheckedChangeListener {
    public final CalculatorFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.radio_plot) {
            fragment.locationAdapter.setLocations(fragment.plotLocations);
            // Sizes belong to a specific location, so they are cleared until a new location is
            // picked.
            fragment.sizeAdapter.setSizes(null);
        }
        if (checkedId == R.id.radio_house) {
            fragment.locationAdapter.setLocations(fragment.houseLocations);
            fragment.sizeAdapter.setSizes(null);
        }
        if (checkedId == R.id.radio_commercial) {
            fragment.locationAdapter.setLocations(fragment.commercialLocations);
            fragment.sizeAdapter.setSizes(null);
        }

        // Runs for every checked id, including ones that match no category.
        fragment.binding.resultLayout.setVisibility(View.GONE);
    }

    public CalculatorRadioListener(CalculatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
