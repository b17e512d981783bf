/*
 * One binding type covers every row of the facts grid. Each instance therefore holds the gallery
 * pager and its controls, the header, and the title and value texts alike, whatever kind of row it
 * shows. The constructor only stores these views, and getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

/**
 * A row of a property card's facts grid (property_expanded_item): the image gallery, the section
 * header or a title and value.
 */
public final class ItemPropertyExpandedBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager2 galleryPager;
    public final ConstraintLayout galleryPagerControls;
    public final TextView header;
    /**
     * The prev and next controls are plain Buttons, kept apart from the pager. Moving the pager
     * when one is pressed is left to whoever sets their listeners.
     */
    public final Button nextButton;
    public final PageIndicatorView pageIndicator;
    public final Button prevButton;
    /**
     * A LinearLayout field, separate from the title and value TextViews that are stored next to
     * it.
     */
    public final LinearLayout textLayout;
    public final TextView title;
    public final TextView value;

    /**
     * Every view is passed in whatever kind of row it is, and each one is stored with no null
     * check.
     */
    public ItemPropertyExpandedBinding(LinearLayout root, ViewPager2 galleryPager,
                                       ConstraintLayout galleryPagerControls, TextView header, Button nextButton,
                                       PageIndicatorView pageIndicator, Button prevButton, LinearLayout textLayout,
                                       TextView title, TextView value) {
        this.root = root;
        this.galleryPager = galleryPager;
        this.galleryPagerControls = galleryPagerControls;
        this.header = header;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.prevButton = prevButton;
        this.textLayout = textLayout;
        this.title = title;
        this.value = value;
    }

    /**
     * Returns the outer LinearLayout as the row's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
