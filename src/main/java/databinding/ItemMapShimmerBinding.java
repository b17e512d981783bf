/*
 * Keeps the views of the map group placeholder row, so the code that shows it can reach the
 * shimmer layout and its inner card, title and see-all text. The constructor stores them
 * unchanged, and getRoot returns the shimmer layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The map group placeholder of the home list (map_shimmer); the shimmer layout is both the root and
 * shimmerViewContainer.
 */
public final class ItemMapShimmerBinding implements ViewBinding {
    /**
     * The same ShimmerFrameLayout as shimmerViewContainer. A call through either field acts on one
     * view.
     */
    public final ShimmerFrameLayout root;
    public final LinearLayout mapGroupContainer;
    public final TextView mapGroupSeeAll;
    public final TextView mapGroupTitle;
    public final MaterialCardView mapGroupWrapper;
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Stores each view as given; root and shimmerViewContainer are expected to be the same
     * instance.
     */
    public ItemMapShimmerBinding(ShimmerFrameLayout root, LinearLayout mapGroupContainer, TextView mapGroupSeeAll,
                                 TextView mapGroupTitle, MaterialCardView mapGroupWrapper,
                                 ShimmerFrameLayout shimmerViewContainer) {
        this.root = root;
        this.mapGroupContainer = mapGroupContainer;
        this.mapGroupSeeAll = mapGroupSeeAll;
        this.mapGroupTitle = mapGroupTitle;
        this.mapGroupWrapper = mapGroupWrapper;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * Returns the shimmer layout as the row's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
