/*
 * Routes LiveData list updates into the shared item list of a HomeAdapter, chosen by the mode
 * given at construction. Mode 0 takes banners and fills two fixed rows of that list: row 0 for the
 * top slider and row 3 for the middle slider. Any other mode rebuilds the whole list so that rows
 * 0 and 3 survive and the new entries fill the rows around them. Both paths need the adapter list
 * to hold at least four rows before the first update arrives.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.welmefen.easymap.models.BannerGroupItem;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.BannerShimmer;
import com.welmefen.easymap.models.EmptyViewState;
import com.welmefen.easymap.models.MidBannerShimmer;

import app.home.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BannerObserver
        implements Observer {
    /**
     * Selects the branch in onChanged: 0 for banners, any other value for the surrounding home
     * rows.
     */
    public final int mode;
    public final HomeAdapter viewModel;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: {
                List list = (List) t;
                // A null value, such as a LiveData that has not been set yet, is ignored and
                // leaves the rows untouched.
                if (list != null) {
                    if (list.size() > 0) {
                        // Split banners into the top slider and the middle slider.
                        ArrayList<BannerItem> topBanners = new ArrayList<>();
                        ArrayList<BannerItem> midBanners = new ArrayList<>();
                        for (BannerItem item : (List<BannerItem>) list) {
                            // Every type other than "top" goes to the middle group.
                            if (item.getType().equals("top")) {
                                topBanners.add(item);
                                continue;
                            }
                            midBanners.add(item);
                        }
                        if (topBanners.size() > 0) {
                            // Top banners, or the empty row when there are none, replace row 0.
                            viewModel.items.set(0, new BannerGroupItem("top", topBanners));
                        } else {
                            viewModel.items.set(0, new EmptyViewState());
                        }
                        // Row 0 is refreshed on its own, so the middle row never forces a redraw
                        // of the top slider.
                        viewModel.notifyItemChanged(0);
                        if (midBanners.size() > 0) {
                            viewModel.items.set(3, new BannerGroupItem("mid", midBanners));
                        } else {
                            viewModel.items.set(3, new EmptyViewState());
                        }
                    } else {
                        // An empty result only replaces the loading shimmer. A row that already
                        // shows banners keeps them.
                        if (viewModel.items.get(0) instanceof BannerShimmer) {
                            viewModel.items.set(0, new EmptyViewState());
                            viewModel.notifyItemChanged(0);
                        }
                        // Row 3 is left alone and not redrawn unless it still shows its shimmer.
                        if (!(viewModel.items.get(3) instanceof MidBannerShimmer)) {
                            return;
                        }
                        viewModel.items.set(3, new EmptyViewState());
                    }
                    // Reached after a non-empty split or after the middle shimmer was replaced.
                    viewModel.notifyItemChanged(3);
                }
                return;
            }
            default: {
                List list = (List) t;
                if (list != null) {
                    // An empty list leaves the current rows as they are.
                    if (list.size() > 0) {
                        // Keep the two banner rows and place the new entries around them; a
                        // single entry leaves an empty row before row 3, so row 3 stays in place.
                        ArrayList newItems = new ArrayList<>();
                        newItems.add(viewModel.items.get(0));
                        newItems.add(list.get(0));
                        newItems.add(list.size() > 1 ? list.get(1) : new EmptyViewState());
                        newItems.add(viewModel.items.get(3));
                        // For entries [a, b, c, d] the result is [row0, a, b, row3, c, d]. For [a]
                        // it is [row0, a, empty, row3] and the sublist from 1 to 1 adds nothing.
                        newItems.addAll(list.subList(Math.min(2, list.size()), list.size()));
                        // The list is swapped as a whole, so the adapter is told that all rows
                        // changed.
                        viewModel.items = newItems;
                        viewModel.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public BannerObserver(HomeAdapter viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
