/*
 * Gives MapListFragment the views of the map list screen: the app bar, the scroll view, the list,
 * the slider and the toolbar. The constructor stores them unchanged, and getRoot returns the
 * ConstraintLayout that encloses the screen.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * The map list screen (fragment_map_list) and the views MapListFragment looks up in it.
 */
public final class MapListFragmentBinding implements ViewBinding {
    /**
     * The screen's outer ConstraintLayout and the view getRoot returns.
     */
    public final ConstraintLayout root;
    public final AppBarLayout mainAppBar;
    public final NestedScrollView mainScrollView;
    public final RecyclerView mapListRecyclerview;
    public final SliderView slider;
    public final Toolbar toolbar;

    /**
     * Takes the views already found and stores them as given, with no null checks.
     */
    public MapListFragmentBinding(ConstraintLayout root, AppBarLayout mainAppBar, NestedScrollView mainScrollView,
                                 RecyclerView mapListRecyclerview, SliderView slider, Toolbar toolbar) {
        this.root = root;
        this.mainAppBar = mainAppBar;
        this.mainScrollView = mainScrollView;
        this.mapListRecyclerview = mapListRecyclerview;
        this.slider = slider;
        this.toolbar = toolbar;
    }

    /**
     * Returns root as the screen's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
