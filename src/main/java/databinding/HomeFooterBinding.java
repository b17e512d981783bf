/*
 * Holds direct references to the footer's views, so a caller reaches each one without searching
 * the layout again. The constructor stores each view it is given, and getRoot hands back the outer
 * LinearLayout. Every field is final, so a binding stays tied to one footer view tree for its
 * whole life.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The home screen's footer (home_footer, included as footer) and the views HomeFragment looks up
 * in it.
 */
public final class HomeFooterBinding implements ViewBinding {
    /**
     * The footer's outermost view and the one getRoot returns; the other fields point at views
     * within its layout.
     */
    public final LinearLayout root;
    public final ImageView calculatorChevronIcon;
    public final ImageView calculatorIcon;
    public final LinearLayout calculatorTextContainer;
    public final MaterialCardView calculatorTool;
    public final TextView mapGroupTitle;
    public final ImageView propGrowthChevronIcon;
    public final ImageView propGrowthIcon;
    public final LinearLayout propGrowthTextContainer;
    public final MaterialCardView propWorthTool;
    public final ImageView shareAppImage;

    /**
     * Stores each view exactly as passed, with no null checks, so a null argument leaves that
     * field null.
     */
    public HomeFooterBinding(LinearLayout root, ImageView calculatorChevronIcon, ImageView calculatorIcon,
                             LinearLayout calculatorTextContainer, MaterialCardView calculatorTool,
                             TextView mapGroupTitle, ImageView propGrowthChevronIcon, ImageView propGrowthIcon,
                             LinearLayout propGrowthTextContainer, MaterialCardView propWorthTool,
                             ImageView shareAppImage) {
        this.root = root;
        this.calculatorChevronIcon = calculatorChevronIcon;
        this.calculatorIcon = calculatorIcon;
        this.calculatorTextContainer = calculatorTextContainer;
        this.calculatorTool = calculatorTool;
        this.mapGroupTitle = mapGroupTitle;
        this.propGrowthChevronIcon = propGrowthChevronIcon;
        this.propGrowthIcon = propGrowthIcon;
        this.propGrowthTextContainer = propGrowthTextContainer;
        this.propWorthTool = propWorthTool;
        this.shareAppImage = shareAppImage;
    }

    /**
     * Returns root, so code that only knows the ViewBinding type can still reach the footer's
     * outer view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
