/*
 * Gives HomeFragment one object holding every view of fragment_home that it touches, with each
 * reference stored once by the constructor. The included footer stays a separate HomeFooterBinding
 * rather than being flattened into this class, so footer views are reached as footer.someView.
 * getRoot returns the FrameLayout that stands for the whole screen.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * fragment_home and the views HomeFragment looks up in it; badgeText is recently_added_properties_no.
 */
public final class HomeFragmentBinding implements ViewBinding {
    /**
     * The screen's outer FrameLayout and the only view getRoot returns.
     */
    public final FrameLayout root;
    public final ImageView bestDealsAction;
    /**
     * A nested binding for the included footer. Its own root is a different view from this
     * binding's root, so footer.getRoot() and getRoot() return different views.
     */
    public final HomeFooterBinding footer;
    public final AppBarLayout mainAppBar;
    public final LinearLayout mainContainer;
    public final FrameLayout mainFrame;
    public final RecyclerView mainRecyclerview;
    public final NestedScrollView mainScrollView;
    public final SliderView mainSlider;
    public final ConstraintLayout mainWrapper;
    public final ImageView propertySeekersImageView;
    public final TextView badgeText;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    /**
     * The footer binding must already be built before this constructor is called. All references,
     * including the footer binding, are stored as passed, with no checks.
     */
    public HomeFragmentBinding(FrameLayout root, ImageView bestDealsAction, HomeFooterBinding footer,
                               AppBarLayout mainAppBar, LinearLayout mainContainer, FrameLayout mainFrame,
                               RecyclerView mainRecyclerview, NestedScrollView mainScrollView, SliderView mainSlider,
                               ConstraintLayout mainWrapper, ImageView propertySeekersImageView, TextView badgeText,
                               SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        this.root = root;
        this.bestDealsAction = bestDealsAction;
        this.footer = footer;
        this.mainAppBar = mainAppBar;
        this.mainContainer = mainContainer;
        this.mainFrame = mainFrame;
        this.mainRecyclerview = mainRecyclerview;
        this.mainScrollView = mainScrollView;
        this.mainSlider = mainSlider;
        this.mainWrapper = mainWrapper;
        this.propertySeekersImageView = propertySeekersImageView;
        this.badgeText = badgeText;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Returns root, so a caller holding only the ViewBinding type can show or attach the whole
     * screen.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
