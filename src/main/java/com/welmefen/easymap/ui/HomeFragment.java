/*
 * Builds the home screen and hands its events and data to helper objects. onCreateView inflates
 * the layout and looks up each required view, including ten children of the footer. It throws
 * NullPointerException naming the first one missing. Only when all are found does it build
 * HomeFragmentBinding, fetch the MapGroupRepository shared with the activity, and attach the
 * refresh and best-deals handlers. onViewCreated then reads that binding and repository without
 * checks, sets navController, wires the remaining click handlers, starts the slider, and registers
 * observers that feed the fragment, the HomeAdapter list and the SliderAdapter. The MapItemClick
 * methods navigate through navController, so they work only after onViewCreated has run.
 */
package com.welmefen.easymap.ui;

import app.callbacks.BannerObserver;
import app.callbacks.HomeFragmentClickListener;
import app.callbacks.HomeFragmentObserver;
import app.callbacks.HomeToMapDetailsAction;
import app.callbacks.HomeToMapListAction;
import app.callbacks.ResultObserver;
import app.viewmodel.MapGroupRepository;
import databinding.HomeFooterBinding;
import databinding.HomeFragmentBinding;
import app.home.HomeAdapter;
import app.home.SliderAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.DrawerListener;
import com.welmefen.easymap.interfaces.MapItemClick;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MapItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderAnimations;

/**
 * A {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment implements MapItemClick {

    /**
     * Set only once every required view has been found in onCreateView. onDestroyView() sets it
     * back to null, so any code reading it after that gets null until onCreateView runs again.
     */
    public HomeFragmentBinding binding;
    /**
     * Taken from ViewModelProvider over the activity in onCreateView, so it outlives this
     * fragment's view. onViewCreated reads its streams without a null check.
     */
    public MapGroupRepository viewModel;
    /**
     * Null until onViewCreated. Both MapItemClick methods call it directly, so a click arriving
     * earlier would throw NullPointerException.
     */
    public NavController navController;


    /**
     * The framework recreates fragments through this no-argument constructor, so any input has to
     * come from arguments or the repository, not from constructor parameters.
     */
    public HomeFragment() {
        // Required empty public constructor
    }

    public static final int START_INDEX = 0;
    /**
     * Stays null unless the host context implements DrawerListener; see onAttach.
     */
    public DrawerListener drawerListener;


    /**
     * Returns the root FrameLayout once every lookup succeeds. Each lookup is preceded by an
     * assignment to id, so when a lookup returns null and the code breaks out, id holds that
     * view's ID. For example, if main_slider is absent, the throw at the end reports its resource
     * name and no binding is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the inflated root take layout params from
        // it.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Starts at the first looked-up ID so that a missing best_deals_action is reported by
        // name.
        int id = R.id.best_deals_action;
        // Every break out of this block falls through to the throw at the end of onCreateView.
        // Finishing the block returns first, so the throw is reached only when a view is missing.
        missing:
        {
            ImageView bestDealsAction = (ImageView) ViewBindings.findChildViewById(view, R.id.best_deals_action);
            if (bestDealsAction == null) {
                break missing;
            }
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(view, R.id.footer);
            if (footer == null) {
                break missing;
            }

            // Stays null unless all ten footer children are found, which is what the check after
            // the inner block tests.
            HomeFooterBinding footerBinding = null;
            // Tracks the footer child being looked up, separately from id, so a footer failure
            // names the exact child rather than the footer itself.
            int footerId = R.id.calculator_chevron_icon;
            footerMissing:
            {
                // Footer children are searched for inside footer, not in the whole fragment view.
                ImageView calculatorChevronIcon =
                        (ImageView) ViewBindings.findChildViewById(footer, R.id.calculator_chevron_icon);
                if (calculatorChevronIcon == null) {
                    break footerMissing;
                }
                footerId = R.id.calculator_icon;
                ImageView calculatorIcon = (ImageView) ViewBindings.findChildViewById(footer, R.id.calculator_icon);
                if (calculatorIcon == null) {
                    break footerMissing;
                }
                footerId = R.id.calculator_text_container;
                LinearLayout calculatorTextContainer =
                        (LinearLayout) ViewBindings.findChildViewById(footer, R.id.calculator_text_container);
                if (calculatorTextContainer == null) {
                    break footerMissing;
                }
                footerId = R.id.calculator_tool;
                MaterialCardView calculatorTool =
                        (MaterialCardView) ViewBindings.findChildViewById(footer, R.id.calculator_tool);
                if (calculatorTool == null) {
                    break footerMissing;
                }
                footerId = R.id.map_group_title;
                TextView mapGroupTitle = (TextView) ViewBindings.findChildViewById(footer, R.id.map_group_title);
                if (mapGroupTitle == null) {
                    break footerMissing;
                }
                footerId = R.id.prop_growth_chevron_icon;
                ImageView propGrowthChevronIcon =
                        (ImageView) ViewBindings.findChildViewById(footer, R.id.prop_growth_chevron_icon);
                if (propGrowthChevronIcon == null) {
                    break footerMissing;
                }
                footerId = R.id.prop_growth_icon;
                ImageView propGrowthIcon = (ImageView) ViewBindings.findChildViewById(footer, R.id.prop_growth_icon);
                if (propGrowthIcon == null) {
                    break footerMissing;
                }
                footerId = R.id.prop_growth_text_container;
                LinearLayout propGrowthTextContainer =
                        (LinearLayout) ViewBindings.findChildViewById(footer, R.id.prop_growth_text_container);
                if (propGrowthTextContainer == null) {
                    break footerMissing;
                }
                footerId = R.id.prop_worth_tool;
                MaterialCardView propWorthTool =
                        (MaterialCardView) ViewBindings.findChildViewById(footer, R.id.prop_worth_tool);
                if (propWorthTool == null) {
                    break footerMissing;
                }
                footerId = R.id.share_app_image;
                ImageView shareAppImage = (ImageView) ViewBindings.findChildViewById(footer, R.id.share_app_image);
                if (shareAppImage == null) {
                    break footerMissing;
                }
                // footer must be a LinearLayout here, or the cast throws ClassCastException.
                footerBinding = new HomeFooterBinding((LinearLayout) footer, calculatorChevronIcon, calculatorIcon,
                        calculatorTextContainer, calculatorTool, mapGroupTitle, propGrowthChevronIcon,
                        propGrowthIcon, propGrowthTextContainer, propWorthTool, shareAppImage);
            }
            // Throws on the spot instead of breaking out to the outer throw, because the ID to
            // report is footerId, not id.
            if (footerBinding == null) {
                String resourceName = footer.getResources().getResourceName(footerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            id = R.id.main_app_bar;
            AppBarLayout mainAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.main_app_bar);
            if (mainAppBar == null) {
                break missing;
            }
            id = R.id.main_container;
            LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_container);
            if (mainContainer == null) {
                break missing;
            }
            // The inflated top-level view must be a FrameLayout. It is passed to the binding
            // twice, as the first and the sixth argument.
            FrameLayout root = (FrameLayout) view;
            id = R.id.main_recyclerview;
            RecyclerView mainRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.main_recyclerview);
            if (mainRecyclerview == null) {
                break missing;
            }
            id = R.id.main_scroll_view;
            NestedScrollView mainScrollView =
                    (NestedScrollView) ViewBindings.findChildViewById(view, R.id.main_scroll_view);
            if (mainScrollView == null) {
                break missing;
            }
            id = R.id.main_slider;
            SliderView mainSlider = (SliderView) ViewBindings.findChildViewById(view, R.id.main_slider);
            if (mainSlider == null) {
                break missing;
            }
            id = R.id.main_wrapper;
            ConstraintLayout mainWrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_wrapper);
            if (mainWrapper == null) {
                break missing;
            }
            id = R.id.property_seekers_image_view;
            ImageView propertySeekersImageView =
                    (ImageView) ViewBindings.findChildViewById(view, R.id.property_seekers_image_view);
            if (propertySeekersImageView == null) {
                break missing;
            }
            id = R.id.recently_added_properties_no;
            TextView recentlyAddedPropertiesNo =
                    (TextView) ViewBindings.findChildViewById(view, R.id.recently_added_properties_no);
            if (recentlyAddedPropertiesNo == null) {
                break missing;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missing;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break missing;
            }

            // binding is assigned only here, after every lookup has passed, so a half-built
            // binding is never stored.
            binding = new HomeFragmentBinding(root, bestDealsAction, footerBinding, mainAppBar, mainContainer, root,
                    mainRecyclerview, mainScrollView, mainSlider, mainWrapper, propertySeekersImageView,
                    recentlyAddedPropertiesNo, swipeRefresh, toolbar);

            // All three fragments get MapGroupRepository the same way, from ViewModelProvider over
            // requireActivity().
            viewModel = new ViewModelProvider(requireActivity()).get(MapGroupRepository.class);

            // HomeFragmentClickListener instances differ only by their int. The values 0 to 4 are
            // each given to one view across onCreateView and onViewCreated.
            binding.bestDealsAction.setOnClickListener(new HomeFragmentClickListener(this, 4));

            binding.swipeRefresh.setNestedScrollingEnabled(true);
            // HomeFragmentObserver serves both as this refresh listener, with 1, and as three
            // repository observers in onViewCreated, with 0, 2 and 3, so each of the four ints is
            // used once.
            binding.swipeRefresh.setOnRefreshListener(new HomeFragmentObserver(this, 1));

            // binding.root is the same FrameLayout that was inflated above.
            return binding.root;
        }
        // Reached only through a break, with id holding the ID of the view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The super call is required by Fragment and comes before clearing binding.
        super.onDestroyView();
        // Runs after super.onDestroyView(). From here on binding is null, so callbacks that touch it
        // must not run past this point.
        binding = null;
    }

    /**
     * Reads binding without a null check, so it depends on onCreateView having returned normally.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Navigation.findNavController throws IllegalStateException when no NavController can be
        // found for the view.
        navController = Navigation.findNavController(view);

        // Index 0 goes to the toolbar's navigation button and 1 to the footer's share image.
        // Indexes 2 and 3 go to the footer's calculator and property-worth cards just below.
        binding.toolbar.setNavigationOnClickListener(new HomeFragmentClickListener(this, 0));
        ((ImageView) binding.footer.shareAppImage).setOnClickListener(new HomeFragmentClickListener(this, 1));

        // The slider starts cycling here, before its SliderAdapter is attached further down.
        binding.mainSlider.setSliderTransformAnimation(SliderAnimations.HORIZONTALFLIPTRANSFORMATION);
        binding.mainSlider.setAutoCycleDirection(2);
        binding.mainSlider.startAutoCycle();

        ((MaterialCardView) binding.footer.calculatorTool).setOnClickListener(new HomeFragmentClickListener(this, 2));
        ((MaterialCardView) binding.footer.propWorthTool).setOnClickListener(new HomeFragmentClickListener(this, 3));

        // Like every observer below, this one is registered with getViewLifecycleOwner() as its
        // owner.
        viewModel.recentProperties.observe(getViewLifecycleOwner(), new HomeFragmentObserver(this, 0));

        // The adapter receives this fragment, which implements MapItemClick.
        HomeAdapter adapter = new HomeAdapter(this);
        // Vertical orientation, not reversed.
        binding.mainRecyclerview.setLayoutManager(
                new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        binding.mainRecyclerview.setAdapter(adapter);


        // banners and mapGroups feed the same HomeAdapter, told apart by the
        // BannerObserver int (0 and 1).
        viewModel.banners.observe(getViewLifecycleOwner(), new BannerObserver(adapter, 0));

        viewModel.mapCollections.observe(getViewLifecycleOwner(), new HomeFragmentObserver(this, 2));

        // firstLoad is observed after mapCollections, and both observers route back into this
        // fragment, each with its own int.
        viewModel.firstLoad.observe(getViewLifecycleOwner(), new HomeFragmentObserver(this, 3));


        viewModel.mapGroups.observe(getViewLifecycleOwner(), new BannerObserver(adapter, 1));

        // The adapter is attached to the slider before the slides observer is registered, so the
        // first slide update goes into an adapter the slider already uses.
        SliderAdapter sliderAdapter = new SliderAdapter();
        binding.mainSlider.setSliderAdapter(sliderAdapter);
        viewModel.slides.observe(getViewLifecycleOwner(), new ResultObserver(sliderAdapter, 0));


    }


    /**
     * Needs navController from onViewCreated. The action object carries the clicked item to the
     * details destination.
     */
    @Override
    public void mapBlockItemClick(MapItem mapItem) {
        // Opens the details destination for the clicked item.
        navController.navigate(new HomeToMapDetailsAction(mapItem));

    }

    /**
     * Passes the whole group in a HomeToMapListAction. navController must already be set.
     */
    @Override
    public void seeAllClick(MapGroupItem mapGroup) {
        navController.navigate(new HomeToMapListAction(mapGroup));
    }

    /**
     * Runs before onCreateView. If the host does not implement DrawerListener, drawerListener is
     * left unchanged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DrawerListener) {
            drawerListener = (DrawerListener) context;
        }
    }

}
