/*
 * Fills the calculator's results when a size is chosen. It shows seven fee values formatted by the
 * fragment and three subtotals built by adding the parsed digits of those fees. Choosing the
 * "Select Size" placeholder does nothing, so results already on screen stay visible until the
 * radio listener hides them.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welmefen.easymap.models.CalculatorItem;
import com.welmefen.easymap.ui.CalculatorFragment;

public class SizeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CalculatorFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // The selection is read from the spinner itself rather than the position argument, which
        // matches what is displayed.
        CalculatorItem ci = (CalculatorItem) fragment.binding.sizeSpinner.getSelectedItem();

        if (!ci.getSize().equals("Select Size")) {
            fragment.binding.transferFeeText.setText(fragment.formatPrice(ci.getTransferFee()));
            fragment.binding.stampDutyText.setText(fragment.formatPrice(ci.getStampDuty()));
            fragment.binding.advanceIncomeTaxText.setText(fragment.formatPrice(ci.getAdvanceIncomeTax()));
            fragment.binding.capitalGainTaxText.setText(fragment.formatPrice(ci.getCapitalGainTax()));
            fragment.binding.ndcChargesText.setText(fragment.formatPrice(ci.getNdcCharges()));
            fragment.binding.possessionChargesText.setText(fragment.formatPrice(ci.getPossessionCharges()));
            fragment.binding.utilityConnectionText.setText(fragment.formatPrice(ci.getUtilityConnection()));
            // The purchase total sums transfer fee, stamp duty and advance income tax. If
            // parseDigits gives 100, 50 and 25, the text is formatPrice("175").
            fragment.binding.purchaseTotalText.setText(fragment.formatPrice(String.valueOf(fragment.parseDigits(ci.getTransferFee()) + fragment.parseDigits(ci.getStampDuty()) + fragment.parseDigits(ci.getAdvanceIncomeTax()))));
            // The sale total adds only the capital gain tax and NDC charges.
            fragment.binding.saleTotalText.setText(fragment.formatPrice((String.valueOf(fragment.parseDigits(ci.getCapitalGainTax()) + fragment.parseDigits(ci.getNdcCharges())))));
            // The possession total adds the possession charges and utility connection.
            fragment.binding.possessionTotalText.setText(fragment.formatPrice((String.valueOf(fragment.parseDigits(ci.getPossessionCharges()) + fragment.parseDigits(ci.getUtilityConnection())))));
            fragment.binding.emptyLayout.setVisibility(View.GONE);
            // The empty state is hidden and results are shown only after every field has been
            // filled.
            fragment.binding.resultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public SizeSpinnerListener(CalculatorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
