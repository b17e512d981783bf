package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welmefen.easymap.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The calculator card of the property list (calculator_link); the card is both the root and
 * calculatorCard.
 */
public final class CalculatorLinkBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView calculatorCard;

    public CalculatorLinkBinding(MaterialCardView root, MaterialCardView calculatorCard) {
        this.root = root;
        this.calculatorCard = calculatorCard;
    }

    /**
     * Inflates calculator_link without attaching it first, then adds it to parent when asked. The
     * layout's top-level view must be a MaterialCardView, or the cast throws.
     */
    public static CalculatorLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, so the view is added
        // once.
        View view = inflater.inflate(R.layout.calculator_link, parent, false);
        if (attachToParent) {
            // The view keeps the params inflation built for parent. A null parent with
            // attachToParent true throws here.
            parent.addView(view);
        }
        // The same view serves as both the root and the card.
        MaterialCardView calculatorCard = (MaterialCardView) view;
        return new CalculatorLinkBinding(calculatorCard, calculatorCard);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
