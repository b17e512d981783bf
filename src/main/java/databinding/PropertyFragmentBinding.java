/*
 * Unlike the other bindings here, this one can build itself. inflate reads fragment_property and
 * looks up each required view in a fixed order. It either returns a binding holding all six views
 * or throws an exception naming the first view it could not find. The constructor only stores the
 * views, and getRoot returns the outer FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;

/**
 * The property list screen (fragment_property): the type and size filters, the list, its empty
 * message and the call button.
 */
public final class PropertyFragmentBinding implements ViewBinding {
    /**
     * The inflated layout's top view, cast from the result of inflate.
     */
    public final FrameLayout root;
    public final ImageView callButton;
    public final TextView emptyText;
    public final RecyclerView propertyRecyclerview;
    public final Spinner sizeSpinner;
    public final Toolbar toolbar;
    public final Spinner typeSpinner;

    /**
     * Stores the views inflate found; each of them was checked for null before this call.
     */
    public PropertyFragmentBinding(FrameLayout root, ImageView callButton, TextView emptyText,
                                   RecyclerView propertyRecyclerview, Spinner sizeSpinner, Toolbar toolbar,
                                   Spinner typeSpinner) {
        this.root = root;
        this.callButton = callButton;
        this.emptyText = emptyText;
        this.propertyRecyclerview = propertyRecyclerview;
        this.sizeSpinner = sizeSpinner;
        this.toolbar = toolbar;
        this.typeSpinner = typeSpinner;
    }

    /**
     * Inflates fragment_property without attaching it first, then adds it to parent when asked.
     * Each required view is looked up in order, and id holds the one being checked, so a failed
     * lookup names the view that is absent.
     */
    public static PropertyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent's layout parameters apply to the
        // root without adding it yet. parent may be null only when attachToParent is false,
        // because the next step calls addView on it.
        View view = inflater.inflate(R.layout.fragment_property, parent, false);
        if (attachToParent) {
            // The view is attached before the lookups run. If a lookup fails, the view stays in
            // parent even though no binding is returned.
            parent.addView(view);
        }
        // Starts at call_button because that is the first lookup. Each later step sets id before
        // its own lookup, so after a break id is the view that failed. For example, if call_button
        // and empty_text are found but property_recyclerview is not, id is
        // R.id.property_recyclerview.
        int id = R.id.call_button;
        // A labeled block: each break jumps past the return to the throw below. Only the path
        // where every lookup succeeds leaves by return.
        missing:
        {
            // Searches under the inflated root for the id; a null result means the layout has no
            // such view.
            ImageView callButton = ViewBindings.findChildViewById(view, R.id.call_button);
            if (callButton == null) {
                break missing;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(view, R.id.empty_text);
            if (emptyText == null) {
                break missing;
            }
            id = R.id.property_recyclerview;
            RecyclerView propertyRecyclerview =
                    ViewBindings.findChildViewById(view, R.id.property_recyclerview);
            if (propertyRecyclerview == null) {
                break missing;
            }
            id = R.id.size_spinner;
            Spinner sizeSpinner = ViewBindings.findChildViewById(view, R.id.size_spinner);
            if (sizeSpinner == null) {
                break missing;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.type_spinner;
            Spinner typeSpinner = ViewBindings.findChildViewById(view, R.id.type_spinner);
            if (typeSpinner == null) {
                break missing;
            }
            // Casts the inflated root to FrameLayout, so fragment_property's top element must be a
            // FrameLayout or this throws ClassCastException.
            return new PropertyFragmentBinding((FrameLayout) view, callButton, emptyText, propertyRecyclerview,
                    sizeSpinner, toolbar, typeSpinner);
        }
        // Turns the failed id back into its resource name in package:type/entry form for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        // Reached only after a break, so the message always names the single view that was missing
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the outer FrameLayout as the screen's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
