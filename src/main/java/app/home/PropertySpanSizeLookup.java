package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Two-column grid for the inner fact rows, where view type 2 fills the row and every other type
 * takes one column.
 */
public class PropertySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PropertyAdapter propertyAdapter;

    /**
     * The holder argument is not stored; only the adapter is used.
     */
    public PropertySpanSizeLookup(PropertyAdapter2.PropertyViewHolder vh, PropertyAdapter propertyAdapter) {
        this.propertyAdapter = propertyAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        // Items of view type 2 take the full width
        if (propertyAdapter.getItemViewType(position) == 2) {
            return 2; // Span across 2 columns
        }
        return 1; // Span across 1 column for all other items
    }
}
