/*
 * Shows one map item as two zoomable images, a white-block map and a Google map, along with a
 * SeekBar, a titled toolbar and an auto-cycling slider. onCreateView checks seven views, builds
 * MapDetailsBinding and reads mapItem from the fragment arguments. For each image URL present, it
 * asks Glide to load the image as a File into a target that holds this fragment and the matching
 * view. Fixed drawables replace the images for items whose status is "coming soon" or whose URL is
 * missing. onViewCreated sets the title from mapItem, so onCreateView must run first.
 * setupMapViews is public and aligns both views to whichever one is ready.
 */
package com.welmefen.easymap.ui;

import app.callbacks.ResultObserver;
import app.callbacks.MapDetailsFragmentArgs;
import app.callbacks.MapImageTarget;
import app.callbacks.MapImageTarget2;
import app.callbacks.MapStateChangeListener;
import app.callbacks.MapViewSyncListener;
import app.callbacks.NavigateClickListener;
import app.callbacks.OpacitySeekBarListener;
import app.viewmodel.MapGroupRepository;
import databinding.MapDetailsBinding;
import app.home.SliderAdapter;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.MapItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderAnimations;

import java.io.File;
import java.util.Locale;

public class MapDetailsFragment extends Fragment {
    /**
     * Set only once all seven required views are found in onCreateView.
     */
    public MapDetailsBinding binding;
    /**
     * Shared with the activity through ViewModelProvider; only slides is read on this screen.
     */
    public MapGroupRepository viewModel;

    public static final int START_INDEX = 0;

    public MapDetailsFragment() {
    }

    /**
     * Read from the arguments in onCreateView. The image setup and onViewCreated both dereference
     * it.
     */
    public MapItem mapItem;

    /**
     * Checks the details layout views, then reads mapItem from requireArguments() and starts
     * loading both map images. onViewCreated relies on mapItem being set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_map_details, container, false);
        // As on the other screens, id is set before each lookup so the final throw names the
        // missing view.
        int id = R.id.block_google_image_view;
        missing:
        {
            SubsamplingScaleImageView blockGoogleImageView =
                    (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, R.id.block_google_image_view);
            if (blockGoogleImageView == null) {
                break missing;
            }
            id = R.id.block_white_image_view;
            SubsamplingScaleImageView blockWhiteImageView =
                    (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, R.id.block_white_image_view);
            if (blockWhiteImageView == null) {
                break missing;
            }
            id = R.id.progress_bar;
            LinearLayout progressBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar == null) {
                break missing;
            }
            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar);
            if (seekbar == null) {
                break missing;
            }
            id = R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
            if (slider == null) {
                break missing;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.zoomView;
            FrameLayout zoomView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.zoomView);
            if (zoomView == null) {
                break missing;
            }

            // The inflated root must be a FrameLayout.
            binding = new MapDetailsBinding((FrameLayout) view, blockGoogleImageView, blockWhiteImageView,
                    progressBar, seekbar, slider, toolbar, zoomView);

            // Read in onCreateView, not onViewCreated, because the image loads below need it and
            // onViewCreated calls mapItem.getName().
            mapItem = MapDetailsFragmentArgs.fromBundle(requireArguments()).getMapItem();

            viewModel = new ViewModelProvider(requireActivity()).get(MapGroupRepository.class);

            // Only the Glide loads are guarded by this null check.
            if (mapItem != null) {
                if (mapItem.getWhiteBlockMapImage() != null) {
                    FragmentActivity activity = requireActivity();
                    // asFile makes Glide hand the target a File rather than a decoded Drawable.
                    // The placeholder drawable is given to the target while the load runs.
                    RequestBuilder<File> request = Glide.with(activity).asFile()
                            .placeholder(R.drawable.map_loading)
                            .load(mapItem.getWhiteBlockMapImage());
                    // The state-changed listener is attached after the load has been started. Both
                    // the load target and the listener use the white-block view.
                    request.into(new MapImageTarget(this, (SubsamplingScaleImageView) binding.blockWhiteImageView));

                    ((SubsamplingScaleImageView) binding.blockWhiteImageView)
                            .setOnStateChangedListener(new MapStateChangeListener(this));
                }

                if (mapItem.getGoogleMapImage() != null) {
                    FragmentActivity activity = requireActivity();
                    RequestBuilder<File> request = Glide.with(activity).asFile()
                            .placeholder(R.drawable.map_loading)
                            .load(mapItem.getGoogleMapImage());
                    // Mirrors the white-block branch for the Google image, with MapImageTarget2
                    // and MapViewSyncListener instead.
                    request.into(new MapImageTarget2(this, (SubsamplingScaleImageView) binding.blockGoogleImageView));

                    ((SubsamplingScaleImageView) binding.blockGoogleImageView)
                            .setOnStateChangedListener(new MapViewSyncListener(this));
                }
            }

            // Lower-casing with Locale.ROOT keeps the match independent of the device language. A
            // status of "Coming Soon" becomes "coming soon" and matches, so both views get the
            // same coming-soon drawable.
            if (mapItem.getStatus().toLowerCase(Locale.ROOT).equals("coming soon")) {
                ((SubsamplingScaleImageView) binding.blockGoogleImageView)
                        .setImage(ImageSource.resource(R.drawable.map_coming_soon_app));
                ((SubsamplingScaleImageView) binding.blockWhiteImageView)
                        .setImage(ImageSource.resource(R.drawable.map_coming_soon_app));
            }
            // These checks come after the coming-soon one. For a coming-soon item with no Google
            // image, the later setImage replaces the coming-soon drawable with not_available in
            // that view.
            if (mapItem.getGoogleMapImage() == null) {
                    ((SubsamplingScaleImageView) binding.blockGoogleImageView)
                            .setImage(ImageSource.resource(R.drawable.not_available));
            }
            if (mapItem.getWhiteBlockMapImage() == null) {
                    ((SubsamplingScaleImageView) binding.blockWhiteImageView)
                            .setImage(ImageSource.resource(R.drawable.not_available));
            }

            ((SeekBar) binding.seekbar)
                    .setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

            // The same FrameLayout that was inflated.
            return (FrameLayout) binding.root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Uses binding and mapItem from onCreateView without null checks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigateClickListener(view, 1));
        ((Toolbar) binding.toolbar).setTitle(mapItem.getName());

        // Slider setup matches the home screen: same transform and cycle direction, with cycling
        // started before the adapter is attached.
        binding.slider.setSliderTransformAnimation(SliderAnimations.HORIZONTALFLIPTRANSFORMATION);
        ((SliderView) binding.slider).setAutoCycleDirection(2);
        binding.slider.startAutoCycle();

        SliderAdapter adapter = new SliderAdapter();
        ((SliderView) binding.slider).setSliderAdapter(adapter);
        // Same pattern as the other slider screens: the adapter is set first, then it is fed from
        // slides, with ResultObserver given 1 here.
        viewModel.slides.observe(getViewLifecycleOwner(), new ResultObserver(adapter, 1));

    }

    /**
     * Runs a second after a map image arrives: hides the progress bar and puts both map views at
     * the scale and centre of the one that is ready, so the overlay lines up.
     */
    public void setupMapViews() {
        // Returns quietly when there is no binding to work on.
        if (binding == null) {
            return;
        }
        ((LinearLayout) binding.progressBar).setVisibility(View.GONE);
        SubsamplingScaleImageView google = (SubsamplingScaleImageView) binding.blockGoogleImageView;
        SubsamplingScaleImageView white = (SubsamplingScaleImageView) binding.blockWhiteImageView;
        // The white-block view is the source whenever it is ready. Otherwise the Google view is
        // used, even if it is not ready yet.
        SubsamplingScaleImageView source = white.isReady() ? white : google;
        // If getCenter gives null, neither view is moved and only the progress bar is hidden.
        // Example: white ready at scale 0.5 centred on source point (1200, 800), so both views are
        // set to scale 0.5 at (1200, 800).
        PointF center = source.getCenter();
        if (center != null) {
            google.setScaleAndCenter(source.getScale(), center);
            white.setScaleAndCenter(source.getScale(), center);
        }
    }


}
