/*
 * Holds the drawer menu layout's root and three of its child views. The views arrive already
 * found, so this binding does no inflating, lookup or null checking of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The drawer's menu_items_layout and the views HomeActivity looks up in it.
 */
public final class MenuLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView altText;
    public final TextView propertySeekers;
    public final RecyclerView recyclerView;

    /**
     * Stores the views as given; the caller must pass views from one inflated menu_items_layout.
     */
    public MenuLayoutBinding(LinearLayout root, TextView altText, TextView propertySeekers, RecyclerView recyclerView) {
        this.root = root;
        this.altText = altText;
        this.propertySeekers = propertySeekers;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
