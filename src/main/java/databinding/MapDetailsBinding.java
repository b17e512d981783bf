/*
 * Gives MapDetailsFragment the views of the map details screen: two scale image views, a seek bar,
 * a slider, the toolbar, a zoom frame and a loading view. The constructor stores them as given,
 * and getRoot returns the outer FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.smarteist.autoimageslider.SliderView;

/**
 * The map details screen (fragment_map_details) and the views MapDetailsFragment looks up in it.
 */
public final class MapDetailsBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Two separate SubsamplingScaleImageView fields. Each one must be loaded and shown on its own.
     */
    public final SubsamplingScaleImageView blockGoogleImageView;
    public final SubsamplingScaleImageView blockWhiteImageView;
    /**
     * Typed as a LinearLayout, not a ProgressBar, so only layout and View methods reach it.
     */
    public final LinearLayout progressBar;
    public final SeekBar seekbar;
    public final SliderView slider;
    public final Toolbar toolbar;
    /**
     * A FrameLayout, apart from the root FrameLayout that getRoot returns.
     */
    public final FrameLayout zoomView;

    /**
     * Stores each view as passed; nothing is checked or looked up here.
     */
    public MapDetailsBinding(FrameLayout root, SubsamplingScaleImageView blockGoogleImageView,
                             SubsamplingScaleImageView blockWhiteImageView, LinearLayout progressBar, SeekBar seekbar,
                             SliderView slider, Toolbar toolbar, FrameLayout zoomView) {
        this.root = root;
        this.blockGoogleImageView = blockGoogleImageView;
        this.blockWhiteImageView = blockWhiteImageView;
        this.progressBar = progressBar;
        this.seekbar = seekbar;
        this.slider = slider;
        this.toolbar = toolbar;
        this.zoomView = zoomView;
    }

    /**
     * Returns the outer FrameLayout as the screen's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
