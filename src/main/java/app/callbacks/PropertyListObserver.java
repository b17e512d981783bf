/*
 * Updates the property screen from one of two LiveData streams, chosen by mode at construction. In
 * mode 0 it rebuilds the property list with a calculator link row inserted, diffs it into the
 * recycler adapter, and shows or hides the empty-list message. In any other mode it turns property
 * sizes into spinner labels for the size adapter. A null value leaves the UI untouched in both
 * modes.
 */
package app.callbacks;

import android.view.View;
import android.widget.Spinner;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.diff.PropertyDiffCallback;
import app.home.PropertyAdapter2;
import app.home.PropertySizeAdapter;
import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.PropertySize;
import com.welmefen.easymap.ui.PropertyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Property Fragment LiveData Observer
 */
public final class PropertyListObserver implements Observer<Object> {
    public final int mode; // 0: property list, otherwise: property sizes
    public final PropertyFragment propertyFragment;//fragment instance variable

    public PropertyListObserver(PropertyFragment fragment, int mode) {
        this.mode = mode;
        this.propertyFragment = fragment;
    }


    //this is called when the observed list gets updated so that App can update UI
    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                List<Property> list = (List<Property>) value;
                if (list != null) {
                    PropertyAdapter2 adapter = propertyFragment.propertyAdapter;
                    // the calculator link goes after the third property, or at the end of a shorter list
                    ArrayList<Property> newList = new ArrayList<>();
                    // With 5 items A to E the result is A, B, C, link, D, E. With 3 items it is A,
                    // B, C, link, and with 2 items it is A, B, link. An empty list gets no link
                    // row, so the adapter ends up empty.
                    if (list.size() == 3) {
                        newList.addAll(list.subList(0, 3));
                        newList.add(new Property("CALCULATOR_LINK"));
                    } else if (list.size() >= 3 || list.size() <= 0) {
                        if (list.size() > 3) {
                            newList.addAll(list.subList(0, 3));
                            newList.add(new Property("CALCULATOR_LINK"));
                            newList.addAll(list.subList(3, list.size()));
                        }
                    } else {
                        newList.addAll(list);
                        newList.add(new Property("CALCULATOR_LINK"));
                    }

                    // updating the adapter's list here
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                            new PropertyDiffCallback(adapter.properties, newList), true);
                    // The diff is computed first because it reads the adapter's old list. Clearing
                    // before calculateDiff would compare against an empty list and dispatch the
                    // wrong updates. Move detection is on, so reordered rows are reported as
                    // moves.
                    adapter.properties.clear();
                    adapter.properties.addAll(newList);
                    diffResult.dispatchUpdatesTo(adapter);

                    // updating empty list UI here
                    if (list.size() == 0 && (!"All".equals(String.valueOf(((Spinner) propertyFragment.binding.typeSpinner).getSelectedItem()))
                            || !"All".equals(String.valueOf(((Spinner) propertyFragment.binding.sizeSpinner).getSelectedItem())))) {
                        // The message depends on the spinner selections: either filter set to other
                        // than "All" left the list empty. A non-empty list always hides it.
                        propertyFragment.binding.emptyText.setVisibility(View.VISIBLE);
                        propertyFragment.binding.emptyText.setText("No Property Available with this option");
                    } else if (list.size() == 0) {
                        propertyFragment.binding.emptyText.setVisibility(View.VISIBLE);
                        propertyFragment.binding.emptyText.setText("No Property Available");
                    } else {
                        propertyFragment.binding.emptyText.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                List<PropertySize> sizes = (List<PropertySize>) value;
                if (sizes != null) {
                    // Each label is the size, a space, then the unit, so 1200 and sq.ft become
                    // "1200 sq.ft".
                    ArrayList<String> labels = new ArrayList<>();
                    for (PropertySize size : sizes) {
                        labels.add(size.getSize() + " " + size.getMetricUnit());
                    }
                    // A plain "sq.ft" entry always ends the list and "All" always leads it, so
                    // sizes [1200 sq.ft] give All, 1200 sq.ft, sq.ft.
                    labels.add("sq.ft");
                    PropertySizeAdapter sizeAdapter = propertyFragment.sizeAdapter;
                    ArrayList<String> items = new ArrayList<>();
                    // A new list replaces the adapter's items instead of clearing the old one.
                    // notifyDataSetChanged then redraws every row, since no diff is computed here.
                    sizeAdapter.items = items;
                    items.add("All");
                    sizeAdapter.items.addAll(labels);
                    sizeAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
