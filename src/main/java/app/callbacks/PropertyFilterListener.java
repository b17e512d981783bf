/*
 * Re-filters the fragment's property list whenever a spinner changes. It reads both current
 * selections, not only the item that fired.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.welmefen.easymap.ui.PropertyFragment;

public class PropertyFilterListener implements AdapterView.OnItemSelectedListener {
    public final PropertyFragment fragment;

    public PropertyFilterListener(PropertyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String type = (String) ((Spinner) fragment.binding.typeSpinner).getSelectedItem();
        String size = (String) ((Spinner) fragment.binding.sizeSpinner).getSelectedItem();

        // The spinner label "Apartment" is sent to the view model as "Appartment". Other type
        // labels and the size label pass through unchanged.
        fragment.viewModel.filterProperty(type.equals("Apartment") ? "Appartment" : type, size);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
