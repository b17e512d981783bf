/*
 * Caches the location lists for the calculator's three property categories on the fragment and
 * feeds the size list to its adapter. Modes 0, 1 and 2 each store their list in the matching
 * fragment field. They push it to the location adapter only while that category's radio button is
 * checked, so background updates for other categories are kept without changing the visible
 * spinner. CalculatorRadioListener later reads those fields on a tab switch.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.CalculatorCollection;
import com.welmefen.easymap.models.CalculatorItem;
import com.welmefen.easymap.ui.CalculatorFragment;

import java.util.List;

public final class CalculatorObserver
        implements Observer {
    public final int mode;
    public final CalculatorFragment fragment;

    @Override
    public final void onChanged(Object t) {
        List list;
        switch (mode) {
            case 0 -> {
                list = (List<CalculatorCollection>) t;
                // The list is stored even when null or while another tab is active, so switching
                // tabs shows the latest value.
                fragment.plotLocations = list;

                if (fragment.binding.radioGroup.getCheckedRadioButtonId() == R.id.radio_plot) {
                    fragment.locationAdapter.setLocations(list);
                }
            }
            case 1 -> {
                list = (List<CalculatorCollection>) t;
                fragment.houseLocations = list;

                if (fragment.binding.radioGroup.getCheckedRadioButtonId() == R.id.radio_house) {
                    fragment.locationAdapter.setLocations(list);
                }
            }
            case 2 -> {
                list = (List<CalculatorCollection>) t;
                fragment.commercialLocations = list;

                if (fragment.binding.radioGroup.getCheckedRadioButtonId() == R.id.radio_commercial) {
                    fragment.locationAdapter.setLocations(list);
                }
            }
            // Any mode above 2 carries CalculatorItem sizes, not locations.
            default -> {
                list = (List<CalculatorItem>) t;
                // A null list is skipped here. Unlike the location branches, nothing is passed on.
                if (list != null) {
                    fragment.sizeAdapter.setSizes(list);
                }
            }
        }
    }

    public CalculatorObserver(CalculatorFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

}
