/*
 * Builds the calculator screen. onCreateView inflates the layout, requires each child view, wraps
 * them in a binding and takes the CalculatorViewModel scoped to the activity. onViewCreated then
 * attaches the spinner adapters, the toolbar listener, observers on four view-model streams and
 * listeners on the radio group and both spinners. The observers and the radio and spinner
 * listeners are given this fragment, so its public fields are the state they can share.
 * onViewCreated uses binding and viewModel unchecked, so it relies on onCreateView having run.
 */
package com.welmefen.easymap.ui;

import androidx.navigation.Navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.CalculatorCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bindings.CalculatorFragmentBinding;

import app.callbacks.NavigateClickListener;
import app.callbacks.CalculatorRadioListener;
import app.callbacks.CalculatorObserver;
import app.callbacks.LocationSpinnerListener;
import app.callbacks.SizeSpinnerListener;
import app.home.CalculatorLocationAdapter;
import app.home.CalculatorSizeAdapter;
import viewmodels.CalculatorViewModel;

public class CalculatorFragment extends Fragment
{
	public static final int DEFAULT_POSITION = 0;
	public CalculatorFragmentBinding binding;
	public CalculatorViewModel viewModel;
	public CalculatorLocationAdapter locationAdapter;
	public CalculatorSizeAdapter sizeAdapter;
	public List<CalculatorCollection> plotLocations;
	public List<CalculatorCollection> houseLocations;
	public List<CalculatorCollection> commercialLocations;

	/**
	 * The framework recreates fragments through a public no-argument constructor. The lists are
	 * created here so they are non-null before any view exists.
	 */
	public CalculatorFragment()
	{
		plotLocations = new ArrayList<>();
		houseLocations = new ArrayList<>();
		commercialLocations = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself. Attaching here as well would give the view a parent twice.
		View view = inflater.inflate(R.layout.fragment_calculator, container, false);
		// Each failed lookup breaks out of the labelled block, skipping the binding construction
		// and falling through to the single throw after it. That one throw serves all twenty-two
		// checks.
		int id;

		// Every child view is required; the first one missing is reported by its resource name
		found:
		{
			id = R.id.calculation;
			LinearLayout calculation = ViewBindings.findChildViewById(view, id);
			if (calculation == null) break found;

			id = R.id.empty_state_text;
			TextView emptyStateText = ViewBindings.findChildViewById(view, id);
			if (emptyStateText == null) break found;

			id = R.id.location_spinner;
			Spinner locationSpinner = ViewBindings.findChildViewById(view, id);
			if (locationSpinner == null) break found;

			id = R.id.possession_expense;
			LinearLayout possessionExpense = ViewBindings.findChildViewById(view, id);
			if (possessionExpense == null) break found;

			id = R.id.possession_expense_possession_charges;
			TextView possessionCharges = ViewBindings.findChildViewById(view, id);
			if (possessionCharges == null) break found;

			id = R.id.possession_expense_total;
			TextView possessionTotal = ViewBindings.findChildViewById(view, id);
			if (possessionTotal == null) break found;

			id = R.id.possession_expense_utility_connection;
			TextView utilityConnection = ViewBindings.findChildViewById(view, id);
			if (utilityConnection == null) break found;

			id = R.id.purchaser;
			LinearLayout purchaser = ViewBindings.findChildViewById(view, id);
			if (purchaser == null) break found;

			id = R.id.purchaser_advance_income_tax;
			TextView advanceIncomeTax = ViewBindings.findChildViewById(view, id);
			if (advanceIncomeTax == null) break found;

			id = R.id.purchaser_stamp_duty;
			TextView stampDuty = ViewBindings.findChildViewById(view, id);
			if (stampDuty == null) break found;

			id = R.id.purchaser_total;
			TextView purchaserTotal = ViewBindings.findChildViewById(view, id);
			if (purchaserTotal == null) break found;

			id = R.id.purchaser_transfer_fee;
			TextView transferFee = ViewBindings.findChildViewById(view, id);
			if (transferFee == null) break found;

			id = R.id.radio_commercial;
			RadioButton radioCommercial = ViewBindings.findChildViewById(view, id);
			if (radioCommercial == null) break found;

			id = R.id.radio_group;
			RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
			if (radioGroup == null) break found;

			id = R.id.radio_house;
			RadioButton radioHouse = ViewBindings.findChildViewById(view, id);
			if (radioHouse == null) break found;

			id = R.id.radio_plot;
			RadioButton radioPlot = ViewBindings.findChildViewById(view, id);
			if (radioPlot == null) break found;

			id = R.id.seller;
			LinearLayout seller = ViewBindings.findChildViewById(view, id);
			if (seller == null) break found;

			id = R.id.seller_capital_gain_tax;
			TextView capitalGainTax = ViewBindings.findChildViewById(view, id);
			if (capitalGainTax == null) break found;

			id = R.id.seller_ndc_charges;
			TextView ndcCharges = ViewBindings.findChildViewById(view, id);
			if (ndcCharges == null) break found;

			id = R.id.seller_total;
			TextView sellerTotal = ViewBindings.findChildViewById(view, id);
			if (sellerTotal == null) break found;

			id = R.id.size_spinner;
			Spinner sizeSpinner = ViewBindings.findChildViewById(view, id);
			if (sizeSpinner == null) break found;

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(view, id);
			if (toolbar == null) break found;

			// The cast requires the layout root to be a LinearLayout; any other root type throws
			// ClassCastException, even after every lookup has passed.
			binding = new CalculatorFragmentBinding((LinearLayout) view, calculation, emptyStateText,
					locationSpinner, possessionExpense, possessionCharges, possessionTotal, utilityConnection,
					purchaser, advanceIncomeTax, stampDuty, purchaserTotal, transferFee,
					radioCommercial, radioGroup, radioHouse, radioPlot,
					seller, capitalGainTax, ndcCharges, sellerTotal,
					sizeSpinner, toolbar);
			// Scoped to the activity, so the instance and its data outlive this fragment's view.
			// Other fragments of that activity asking for the same class get the same instance.
			viewModel = new ViewModelProvider(requireActivity()).get(CalculatorViewModel.class);
			return binding.root;
		}

		// Example: if only the toolbar is absent, every earlier check passes, id ends as
		// R.id.toolbar and the message ends in id/toolbar.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// The result is not kept, but the call still throws IllegalStateException when no
		// NavController is attached to this view or its parents.
		Navigation.findNavController(view);

		binding.toolbar.setNavigationOnClickListener(new NavigateClickListener(view, 0));

		locationAdapter = new CalculatorLocationAdapter(requireActivity());
		sizeAdapter = new CalculatorSizeAdapter(requireActivity());

		binding.locationSpinner.setAdapter(locationAdapter);
		binding.sizeSpinner.setAdapter(sizeAdapter);

		// The integer tells the shared observer class which stream it handles: 0 plot locations,
		// 1 house locations, 2 commercial locations, 3 size rows.
		// Observed for the view's life, so a recreated view does not add a second set.
		viewModel.plotLocations.observe(getViewLifecycleOwner(), new CalculatorObserver(this, 0));

		viewModel.houseLocations.observe(getViewLifecycleOwner(), new CalculatorObserver(this, 1));

		viewModel.commercialLocations.observe(getViewLifecycleOwner(), new CalculatorObserver(this, 2));

		viewModel.sizeRows.observe(getViewLifecycleOwner(), new CalculatorObserver(this, 3));

		binding.radioGroup.setOnCheckedChangeListener(new CalculatorRadioListener(this));

		binding.locationSpinner.setOnItemSelectedListener(new LocationSpinnerListener(this));

		binding.sizeSpinner.setOnItemSelectedListener(new SizeSpinnerListener(this));
	}

	// Returns the first run of digits in the text as a number, or 0 when there is none
	public final long parseDigits(String text)
	{
		if (text != null)
		{
			// For example, "Rs 12,500" yields 12 because the comma ends the first run, and "abc"
			// yields 0.
			Matcher matcher = Pattern.compile("\\d+").matcher(text);

			if (matcher.find())
			{
				// A run longer than Long can hold, such as twenty nines, makes parseLong throw
				// NumberFormatException.
				return Long.parseLong(matcher.group());
			}
		}

		return 0;
	}

	/**
	 * Returns "-" for null, and " - " with spaces when the first digit run is missing or zero.
	 * Otherwise it returns "Rs " plus that run grouped by the device locale; "4500000" gives "Rs
	 * 4,500,000" under US English. Text already grouped keeps only its first group, so "4,500,000"
	 * gives "Rs 4".
	 */
	public final String formatPrice(String _price)
	{
		if (_price == null)
		{
			return "-";
		}

		long _parsed_number = parseDigits(_price);

		// Zero counts as absent, so a price of 0 also shows as " - ".
		if (_parsed_number != 0)
		{
			return "Rs " + String.format(Locale.getDefault(), "%,d", _parsed_number);
		}

		return " - ";
	}
}
