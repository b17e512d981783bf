/*
 * Holds the calculator screen's root plus twenty-two views that are passed in already found.
 * Nothing here inflates the layout or looks views up, so the views only belong together if whoever
 * builds the binding took them all from one inflated fragment_calculator. getRoot returns the root
 * LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * The calculator screen (fragment_calculator) and the views CalculatorFragment looks up in it:
 * resultLayout is calculation, emptyLayout is empty_state_text, and each fee and total is a
 * TextView named after what it shows.
 */
public final class CalculatorFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout resultLayout;
    public final TextView emptyLayout;
    public final Spinner locationSpinner;
    public final LinearLayout possessionExpense;
    public final TextView possessionChargesText;
    public final TextView possessionTotalText;
    public final TextView utilityConnectionText;
    public final LinearLayout purchaser;
    public final TextView advanceIncomeTaxText;
    public final TextView stampDutyText;
    public final TextView purchaseTotalText;
    public final TextView transferFeeText;
    /**
     * The three radio buttons are named after the three categories CalculatorCollection documents:
     * plot, house and commercial.
     */
    public final RadioButton radioCommercial;
    /**
     * radioGroup is kept separately from its buttons, so code can read or set the checked one
     * through the group.
     */
    public final RadioGroup radioGroup;
    public final RadioButton radioHouse;
    public final RadioButton radioPlot;
    public final LinearLayout seller;
    public final TextView capitalGainTaxText;
    public final TextView ndcChargesText;
    public final TextView saleTotalText;
    /**
     * locationSpinner and sizeSpinner are separate fields, each needing its own adapter and
     * selection listener.
     */
    public final Spinner sizeSpinner;
    /**
     * This is the platform android.widget.Toolbar, not the AppCompat one, so only the framework's
     * API applies to it.
     */
    public final Toolbar toolbar;

    /**
     * The parameters follow the field order and are stored without null checks; a null view passed
     * here fails only when a caller uses it.
     */
    public CalculatorFragmentBinding(LinearLayout root, LinearLayout resultLayout, TextView emptyLayout, Spinner locationSpinner,
                       LinearLayout possessionExpense, TextView possessionChargesText, TextView possessionTotalText,
                       TextView utilityConnectionText, LinearLayout purchaser, TextView advanceIncomeTaxText,
                       TextView stampDutyText, TextView purchaseTotalText, TextView transferFeeText,
                       RadioButton radioCommercial, RadioGroup radioGroup, RadioButton radioHouse,
                       RadioButton radioPlot, LinearLayout seller, TextView capitalGainTaxText,
                       TextView ndcChargesText, TextView saleTotalText, Spinner sizeSpinner, Toolbar toolbar) {
        this.root = root;
        this.resultLayout = resultLayout;
        this.emptyLayout = emptyLayout;
        this.locationSpinner = locationSpinner;
        this.possessionExpense = possessionExpense;
        this.possessionChargesText = possessionChargesText;
        this.possessionTotalText = possessionTotalText;
        this.utilityConnectionText = utilityConnectionText;
        this.purchaser = purchaser;
        this.advanceIncomeTaxText = advanceIncomeTaxText;
        this.stampDutyText = stampDutyText;
        this.purchaseTotalText = purchaseTotalText;
        this.transferFeeText = transferFeeText;
        this.radioCommercial = radioCommercial;
        this.radioGroup = radioGroup;
        this.radioHouse = radioHouse;
        this.radioPlot = radioPlot;
        this.seller = seller;
        this.capitalGainTaxText = capitalGainTaxText;
        this.ndcChargesText = ndcChargesText;
        this.saleTotalText = saleTotalText;
        this.sizeSpinner = sizeSpinner;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
