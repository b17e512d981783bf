/*
 * Moves a banner group's page indicator to whichever page its pager selects, so the highlighted
 * dot follows each swipe.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

public class BannerPageListener extends ViewPager2.OnPageChangeCallback {

  public final HomeAdapter.BannerGroupViewHolder holder;

  public BannerPageListener(HomeAdapter.BannerGroupViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onPageSelected(int position) {
    holder.pageIndicator.setSelection(position);
  }
}
