/*
 * Moves a property row's gallery pager one page when an arrow is tapped, wrapping at either end.
 * Direction 0 goes back, and any other value goes forward. items is read only for its size.
 */
package app.home;

import android.view.View;

import java.util.List;

public final class PagerArrowListener implements View.OnClickListener {


    public final PropertyAdapter.PropertyViewHolder holder;

    public final List items;

    public final int direction;

    public PagerArrowListener(PropertyAdapter.PropertyViewHolder holder, List items, int direction) {
        this.direction = direction;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            default:
                PropertyAdapter.PropertyViewHolder holder = this.holder;
                List items = this.items;
                int i = holder.galleryPager.getCurrentItem();
                if (i < items.size()) {
                    // Forward with 3 items: from page 0, i becomes 1; from page 2, i becomes 3,
                    // and the check below sends the pager to page 0.
                    i++;
                    holder.galleryPager.setCurrentItem(i, true);
                }
                if (i == items.size()) {
                    holder.galleryPager.setCurrentItem(0, true);
                }
                return;

            case 0:
                holder = this.holder;
                items = this.items;
                i = holder.galleryPager.getCurrentItem();
                if (i < items.size()) {
                    // Back with 3 items: from page 2, i becomes 1; from page 0, i becomes -1, and
                    // the check below sends the pager to page 2, the last one.
                    holder.galleryPager.setCurrentItem(--i, true);
                }
                if (i < 0) {
                    holder.galleryPager.setCurrentItem(items.size() - 1, true);
                }
        }
    }
}
