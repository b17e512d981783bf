/*
 * Keeps the views of one banner row, so the code that fills the row can set its pager and page
 * indicator without looking them up again.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

/**
 * A banner row of the home list (banner_group); the card is both the root and bannerCard.
 */
public final class ItemBannerGroupBinding implements ViewBinding {
    /**
     * The same card as bannerCard. A change made through either field affects one view.
     */
    public final MaterialCardView root;
    public final MaterialCardView bannerCard;
    public final ViewPager2 bannerPager;
    public final PageIndicatorView pageIndicator;

    public ItemBannerGroupBinding(MaterialCardView root, MaterialCardView bannerCard, ViewPager2 bannerPager,
                                  PageIndicatorView pageIndicator) {
        this.root = root;
        this.bannerCard = bannerCard;
        this.bannerPager = bannerPager;
        this.pageIndicator = pageIndicator;
    }

    /**
     * Returns that card as the row's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
