/*
 * Inflates the property screen's binding and shares an activity-scoped PropertyViewModel. In
 * onViewCreated it wires the toolbar, the type and size filter spinners, the list and the call
 * button to small listener classes that receive this fragment. The view model's properties and
 * sizes LiveData are observed against the view lifecycle, using one observer class built with 0 or
 * 1. The binding exists only from onCreateView to onDestroyView. goToCalculator, the
 * CalculatorLinkListener callback, navigates to the calculator destination.
 */
package com.welmefen.easymap.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.CalculatorLinkListener;

import app.callbacks.NavigateClickListener;
import app.callbacks.PropertyFilterListener;
import app.callbacks.PropertyListObserver;
import app.home.ActionClickListener;
import app.home.PropertyAdapter2;
import app.home.PropertySizeAdapter;
import databinding.PropertyFragmentBinding;
import viewmodels.PropertyViewModel;

/**
 * The property list: type and size filters over the stored properties, a calculator link card
 * among them and a call button.
 */
public class PropertyFragment extends Fragment implements CalculatorLinkListener {
    public PropertyFragmentBinding binding;
    public PropertyViewModel viewModel;
    public PropertyAdapter2 propertyAdapter;
    public PropertySizeAdapter sizeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PropertyFragmentBinding.inflate(inflater, container, false);
        // Scoping to the activity means other fragments of the same activity get this same view
        // model, and its data outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(PropertyViewModel.class);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(new NavigateClickListener(view, 3));

        // The spinners report their first selection once laid out, which runs the first filter.
        binding.typeSpinner.setAdapter(ArrayAdapter.createFromResource(requireActivity(),
                R.array.property_types, android.R.layout.simple_list_item_1));
        sizeAdapter = new PropertySizeAdapter(requireActivity());
        binding.sizeSpinner.setAdapter(sizeAdapter);
        // Both spinners share one listener class, each with its own instance built on this
        // fragment.
        binding.typeSpinner.setOnItemSelectedListener(new PropertyFilterListener(this));
        binding.sizeSpinner.setOnItemSelectedListener(new PropertyFilterListener(this));

        propertyAdapter = new PropertyAdapter2(this);
        binding.propertyRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.propertyRecyclerview.setAdapter(propertyAdapter);

        // getViewLifecycleOwner stops delivery once the view is destroyed, which happens before
        // binding is set to null.
        viewModel.properties.observe(getViewLifecycleOwner(), new PropertyListObserver(this, 0));
        viewModel.sizes.observe(getViewLifecycleOwner(), new PropertyListObserver(this, 1));

        binding.callButton.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree while the fragment itself may stay alive on
        // the back stack.
        binding = null;
    }

    @Override
    public void goToCalculator() {
        // Navigates by destination id from the current destination; NavController throws
        // IllegalArgumentException if that id is unknown from there.
        NavHostFragment.findNavController(this).navigate(R.id.calculatorFragment);
    }
}
