/*
 * Reacts to a choice in the calculator's location spinner. A real location starts a
 * CalculatorItemsTask for its calculator id on the view model's executor. The "Select Location"
 * placeholder clears the size list instead.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.data.CalculatorItemsTask;

import com.welmefen.easymap.models.CalculatorCollection;
import com.welmefen.easymap.ui.CalculatorFragment;

public class LocationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CalculatorFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the spinner's current item rather than the position argument, so the result
        // matches what the spinner shows.
        CalculatorCollection cc = (CalculatorCollection) fragment.binding.locationSpinner.getSelectedItem();
        if (!cc.getTitle().equals("Select Location")) {
            // Loading runs on the executor. Its sizes reach the fragment through the view model,
            // not through this listener.
            fragment.viewModel.executor.execute(new CalculatorItemsTask(fragment.viewModel, cc.getCalculatorId()));
        } else {
            fragment.sizeAdapter.setSizes(null);
        }
    }

    /**
     * Left empty, so an empty spinner keeps the current sizes.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public LocationSpinnerListener(CalculatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
