/*
 * Binds the property card layout. inflate builds the view tree, optionally attaches it to parent,
 * and then finds nine required child views by id. The first absent id stops the lookup with a
 * NullPointerException that names it. The root, cast to LinearLayout, and the found views go into
 * final fields that the code filling a card reads.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * A property card of the property list (property_item): block is its title, size its subtitle,
 * price and unit the demand, badge the flag, and propRv the facts grid inside expansionLayout.
 */
public final class PropertyItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView badge;
    public final TextView block;
    public final View colorTag;
    public final LinearLayout container;
    public final ExpansionLayout expansionLayout;
    public final TextView price;
    public final RecyclerView propRv;
    public final TextView size;
    public final TextView unit;

    public PropertyItemBinding(LinearLayout root, TextView badge, TextView block, View colorTag,
                               LinearLayout container, ExpansionLayout expansionLayout, TextView price,
                               RecyclerView propRv, TextView size, TextView unit) {
        this.root = root;
        this.badge = badge;
        this.block = block;
        this.colorTag = colorTag;
        this.container = container;
        this.expansionLayout = expansionLayout;
        this.price = price;
        this.propRv = propRv;
        this.size = size;
        this.unit = unit;
    }

    /**
     * Inflates property_item without attaching it first, then adds it to parent when asked. Each
     * required view is looked up in order, and id holds the one being checked, so a failed lookup
     * names the view that is absent.
     */
    public static PropertyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root parent's layout params, and
        // leaves the choice of adding it to attachToParent.
        View view = inflater.inflate(R.layout.property_item, parent, false);
        if (attachToParent) {
            // The view is added before any lookup, so a layout missing an id throws after its root
            // is already in parent.
            parent.addView(view);
        }
        int id = R.id.badge;
        // A break on the first null lookup leaves this block early; only a complete set of views
        // reaches the return inside it.
        missing:
        {
            // findChildViewById searches below the root, not the root itself, so each id may sit
            // at any depth inside the card.
            TextView badge = ViewBindings.findChildViewById(view, R.id.badge);
            if (badge == null) {
                break missing;
            }
            id = R.id.block;
            TextView block = ViewBindings.findChildViewById(view, R.id.block);
            if (block == null) {
                break missing;
            }
            id = R.id.color_tag;
            View colorTag = ViewBindings.findChildViewById(view, R.id.color_tag);
            if (colorTag == null) {
                break missing;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, R.id.container);
            if (container == null) {
                break missing;
            }
            id = R.id.expansion_layout;
            ExpansionLayout expansionLayout =
                    ViewBindings.findChildViewById(view, R.id.expansion_layout);
            if (expansionLayout == null) {
                break missing;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(view, R.id.price);
            if (price == null) {
                break missing;
            }
            id = R.id.prop_rv;
            RecyclerView propRv = ViewBindings.findChildViewById(view, R.id.prop_rv);
            if (propRv == null) {
                break missing;
            }
            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(view, R.id.size);
            if (size == null) {
                break missing;
            }
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(view, R.id.unit);
            if (unit == null) {
                break missing;
            }
            // The cast assumes property_item's top-level view is a LinearLayout; any other root
            // type throws ClassCastException here.
            return new PropertyItemBinding((LinearLayout) view, badge, block, colorTag, container, expansionLayout,
                    price, propRv, size, unit);
        }
        // getResourceName gives the package:type/name form, so a card missing its price view
        // throws with a message ending in :id/price.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
