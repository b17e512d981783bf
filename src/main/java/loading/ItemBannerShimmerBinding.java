/*
 * Keeps the views of the top banner placeholder row. The constructor stores them as given, and
 * getRoot returns the shimmer layout, which is the same view as shimmerViewContainer.
 */
package loading;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The top banner placeholder of the home list (banner_shimmer); the shimmer layout is both the
 * root and shimmerViewContainer.
 */
public final class ItemBannerShimmerBinding implements ViewBinding {
    /**
     * The same ShimmerFrameLayout as shimmerViewContainer. A call through either field acts on one
     * view.
     */
    public final ShimmerFrameLayout root;
    public final MaterialCardView bannerCard;
    /**
     * Typed as a plain View, so anything beyond View methods needs a cast.
     */
    public final View bannerImages;
    public final ShimmerFrameLayout shimmerViewContainer;

    public ItemBannerShimmerBinding(ShimmerFrameLayout root, MaterialCardView bannerCard, View bannerImages,
                                    ShimmerFrameLayout shimmerViewContainer) {
        this.root = root;
        this.bannerCard = bannerCard;
        this.bannerImages = bannerImages;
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
