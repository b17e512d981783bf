/*
 * Keeps a property row's page indicator in step with its gallery pager by passing each newly
 * selected page position straight to the indicator's setSelection.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

public class PagerPageListener extends ViewPager2.OnPageChangeCallback {

    public final PropertyAdapter.PropertyViewHolder holder;

    public PagerPageListener(PropertyAdapter.PropertyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        holder.pageIndicator.setSelection(position);
    }
}
