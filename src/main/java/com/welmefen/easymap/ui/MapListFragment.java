/*
 * Lists the map items of one group. onCreateView checks five views, builds MapListFragmentBinding
 * and fetches the repository shared with the activity. onViewCreated then sets navController and
 * reads the group from the fragment arguments. It titles the toolbar, starts the slider and fills
 * a vertical RecyclerView, with dividers, from the group's item list. The fragment passes itself
 * to MapListAdapter as the MapItemClick, and mapBlockItemClick navigates to the details screen
 * with the clicked item.
 */
package com.welmefen.easymap.ui;

import app.callbacks.ResultObserver;
import app.callbacks.MapListFragmentArgs;
import app.callbacks.MapToDetailsDirections;
import app.callbacks.NavigateClickListener;
import app.viewmodel.MapGroupRepository;
import databinding.MapListFragmentBinding;
import app.home.MapListAdapter;
import app.home.SliderAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.MapItemClick;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MapItem;
import com.google.android.material.appbar.AppBarLayout;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.List;

/**
 * A {@link Fragment} subclass.
 */
public class MapListFragment extends Fragment implements MapItemClick {

    /**
     * MapListFragmentBinding holds this screen's five views under a ConstraintLayout root.
     */
    public MapListFragmentBinding binding;
    /**
     * Repository shared with the activity; only slides is read on this screen.
     */
    public MapGroupRepository viewModel;
    /**
     * Set in onViewCreated and read by mapBlockItemClick.
     */
    public NavController navController;

    public MapListFragment() {
        // Required empty public constructor
    }

    public static final int START_INDEX = 0;
    /**
     * Filled from the arguments in onViewCreated, so it is still null while onCreateView runs.
     */
    public MapGroupItem mapGroup;

    /**
     * Only validates views and gets the repository; the arguments are read later in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false, as on the other screens.
        View view = inflater.inflate(R.layout.fragment_map_list, container, false);
        // Set before each lookup so that the throw at the end names the view that was not found.
        int id = R.id.main_app_bar;
        missing:
        {
            AppBarLayout mainAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.main_app_bar);
            if (mainAppBar == null) {
                break missing;
            }
            id = R.id.main_scroll_view;
            NestedScrollView mainScrollView =
                    (NestedScrollView) ViewBindings.findChildViewById(view, R.id.main_scroll_view);
            if (mainScrollView == null) {
                break missing;
            }
            id = R.id.map_list_recyclerview;
            RecyclerView mapListRecyclerview =
                    (RecyclerView) ViewBindings.findChildViewById(view, R.id.map_list_recyclerview);
            if (mapListRecyclerview == null) {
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

            // The inflated root must be a ConstraintLayout.
            binding = new MapListFragmentBinding((ConstraintLayout) view, mainAppBar, mainScrollView,
                    mapListRecyclerview, slider, toolbar);

            viewModel = new ViewModelProvider(requireActivity()).get(MapGroupRepository.class);

            return (ConstraintLayout) binding.root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        navController = Navigation.findNavController(view);

        // The group must be present in the arguments, since its title and item list are read right
        // after.
        mapGroup = MapListFragmentArgs.fromBundle(requireArguments()).getMapList();

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigateClickListener(view, 2));
        ((Toolbar) binding.toolbar).setTitle(mapGroup.getTitle());

        binding.slider.setSliderTransformAnimation(SliderAnimations.HORIZONTALFLIPTRANSFORMATION);
        ((SliderView) binding.slider).setAutoCycleDirection(2);
        binding.slider.startAutoCycle();

        SliderAdapter sliderAdapter = new SliderAdapter();
        ((SliderView) binding.slider).setSliderAdapter(sliderAdapter);
        // Same slider pattern as the other screens, with ResultObserver given 2 here after 0 on
        // home and 1 on details.
        viewModel.slides.observe(getViewLifecycleOwner(), new ResultObserver(sliderAdapter, 2));


        // The adapter receives this list directly, together with this fragment as its
        // MapItemClick.
        List<MapItem> mapItems = mapGroup.getMapItemList();

        MapListAdapter adapter = new MapListAdapter(mapItems, this);

        binding.mapListRecyclerview.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        // Draws a divider between the rows of the vertical list.
        binding.mapListRecyclerview.addItemDecoration(
                new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        binding.mapListRecyclerview.setAdapter(adapter);


    }


    /**
     * Needs navController from onViewCreated.
     */
    @Override
    public void mapBlockItemClick(MapItem mapItem) {
        // Opens the details destination for the clicked item.
        navController.navigate(MapToDetailsDirections.actionMapListFragmentToMapDetailsFragment(mapItem));
    }

    /**
     * Required by MapItemClick; on this screen the method does nothing.
     */
    @Override
    public void seeAllClick(MapGroupItem mapGroup) {

    }


}
