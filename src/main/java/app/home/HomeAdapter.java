/*
 * Drives the home screen list, whose rows are shimmer placeholders, banner carousels, map groups
 * or an empty-state view, all kept in one untyped items list. getItemViewType turns each item's
 * class into a code, onCreateViewHolder inflates and checks the layout for that code, and
 * onBindViewHolder fills banner and map group holders, styling some of them by position. On every
 * bind, each map group gets a new horizontal MapItemAdapter, and each banner group gets a new
 * BannerAdapter and page callback. The MapItemClick given to the constructor receives the clicks
 * of every map group's see-all button and of its cards.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.MapItemClick;
import com.welmefen.easymap.models.BannerGroupItem;
import com.welmefen.easymap.models.BannerShimmer;
import com.welmefen.easymap.models.EmptyViewState;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MapShimmer;
import com.welmefen.easymap.models.MidBannerShimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

import databinding.ItemBannerGroupBinding;
import databinding.ItemEmptyViewBinding;
import databinding.ItemMapGroupBinding;
import databinding.ItemMapShimmerBinding;
import databinding.ItemMidBannerShimmerBinding;
import loading.ItemBannerShimmerBinding;
import snap.CardSnapHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Rows of mixed model classes. The class at a position fixes the view type, and positions 0, 2
   * and 3 get special styling on bind, so reordering rows changes how they look.
   */
  public List<Object> items = new ArrayList<>();
  /**
   * Shared by every map group's see-all button and by the MapItemAdapter built for each group.
   */
  public final MapItemClick itemClick;

  /**
   * Starts with nine shimmer rows: a banner shimmer at 0, map shimmers at 1 and 2, a mid banner
   * shimmer at 3 and map shimmers at 4 to 8. The list shows these placeholders until items is
   * changed.
   */
  @SuppressLint("NotifyDataSetChanged")
  public HomeAdapter(MapItemClick itemClick) {
    this.itemClick = itemClick;

    items.add(new BannerShimmer());
    items.add(new MapShimmer());
    items.add(new MapShimmer());
    items.add(new MidBannerShimmer());
    items.add(new MapShimmer());
    items.add(new MapShimmer());
    items.add(new MapShimmer());
    items.add(new MapShimmer());
    items.add(new MapShimmer());

    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each branch inflates the layout for one code from getItemViewType and looks up every
    // required child. The first missing child ends in a NullPointerException naming its resource,
    // and missingId tracks which one that is as the checks go.
    if (viewType == 0) { // Banner Shimmer
      View shimmerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_shimmer, parent, false);
      // missingId names the card until the card is found, then banner_images, so the message names
      // whichever lookup failed.
      int missingId = R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(shimmerView, R.id.banner_card);
      if (bannerCard != null) {
        View bannerImages = ViewBindings.findChildViewById(shimmerView, R.id.banner_images);
        if (bannerImages != null) {
          // The inflated root must be a ShimmerFrameLayout; it fills both the root slot and the
          // shimmer slot of the binding.
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
          return new ShimmerViewHolder(new ItemBannerShimmerBinding(shimmerLayout, bannerCard, bannerImages, shimmerLayout));
        }
        missingId = R.id.banner_images;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(shimmerView.getResources().getResourceName(missingId)));
    } else if (viewType == 1) { // Mid Banner Shimmer
      View shimmerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mid_banner_shimmer, parent, false);
      int missingId = R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(shimmerView, R.id.banner_card);
      if (bannerCard != null) {
        View bannerImages = ViewBindings.findChildViewById(shimmerView, R.id.banner_images);
        if (bannerImages != null) {
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
          return new MidBannerShimmerViewHolder(new ItemMidBannerShimmerBinding(shimmerLayout, bannerCard, bannerImages, shimmerLayout));
        }
        missingId = R.id.banner_images;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(shimmerView.getResources().getResourceName(missingId)));
    } else if (viewType == 2) { // Map Shimmer
      View shimmerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_shimmer, parent, false);
      // The title check has no else, so missingId starts at map_group_title: if the container and
      // see-all are found but the title is not, this first value is reported. It moves to
      // map_group_wrapper only once the title is found.
      int missingId = R.id.map_group_title;
      LinearLayout container = ViewBindings.findChildViewById(shimmerView, R.id.map_group_container);
      if (container != null) {
        TextView seeAll = ViewBindings.findChildViewById(shimmerView, R.id.map_group_see_all);
        if (seeAll != null) {
          TextView title = ViewBindings.findChildViewById(shimmerView, R.id.map_group_title);
          if (title != null) {
            missingId = R.id.map_group_wrapper;
            MaterialCardView wrapper = ViewBindings.findChildViewById(shimmerView, R.id.map_group_wrapper);
            if (wrapper != null) {
              ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
              // Map shimmers share ShimmerViewHolder with banner shimmers; no shimmer holder is
              // bound later.
              return new ShimmerViewHolder(new ItemMapShimmerBinding(shimmerLayout, container, seeAll, title, wrapper, shimmerLayout));
            }
          }
        } else {
          missingId = R.id.map_group_see_all;
        }
      } else {
        missingId = R.id.map_group_container;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(shimmerView.getResources().getResourceName(missingId)));
    } else if (viewType == 3) { // Banner Group
      View bannerGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_group, parent, false);
      // The root is cast to MaterialCardView and passed to the binding twice, as its root and as
      // the banner card.
      MaterialCardView bannerCard = (MaterialCardView) bannerGroup;
      // missingId moves to page_indicator once the pager is found, so a missing pager and a
      // missing indicator are each named exactly.
      int missingId = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(bannerGroup, R.id.banner_pager);
      if (bannerPager != null) {
        missingId = R.id.page_indicator;
        PageIndicatorView pageIndicator = ViewBindings.findChildViewById(bannerGroup, R.id.page_indicator);
        if (pageIndicator != null) {
          return new BannerGroupViewHolder(new ItemBannerGroupBinding(bannerCard, bannerCard, bannerPager, pageIndicator));
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(bannerGroup.getResources().getResourceName(missingId)));
    } else if (viewType == 4) { // Map Group
      View mapGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_group, parent, false);
      MaterialCardView card = (MaterialCardView) mapGroup;
      // As in the map shimmer, the title lookup has no else, so a null title is reported through
      // this starting value.
      int missingId = R.id.map_group_title;
      LinearLayout container = ViewBindings.findChildViewById(mapGroup, R.id.map_group_container);
      if (container != null) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(mapGroup, R.id.map_group_recyclerview);
        if (recyclerView != null) {
          TextView seeAll = ViewBindings.findChildViewById(mapGroup, R.id.map_group_see_all);
          if (seeAll != null) {
            TextView title = ViewBindings.findChildViewById(mapGroup, R.id.map_group_title);
            if (title != null) {
              return new MapGroupViewHolder(new ItemMapGroupBinding(card, card, container, recyclerView, seeAll, title));
            }
          } else {
            missingId = R.id.map_group_see_all;
          }
        } else {
          missingId = R.id.map_group_recyclerview;
        }
      } else {
        missingId = R.id.map_group_container;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(mapGroup.getResources().getResourceName(missingId)));
    } else {
      // Code 5, and any code not matched above, gets the empty-state row, whose root must be a
      // LinearLayout.
      View emptyStateScreen = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
      // Throws a NullPointerException with the message "rootView" if inflate returned null.
      Objects.requireNonNull(emptyStateScreen, "rootView");
      return new EmptyViewHolder(new ItemEmptyViewBinding((LinearLayout) emptyStateScreen));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only banner and map groups are bound; shimmer and empty rows keep the layout as inflated.
    // The item casts rely on getItemViewType having chosen the holder from the same item's class.
    if (holder instanceof HomeAdapter.BannerGroupViewHolder) { // Banner Group
      BannerGroupItem item = (BannerGroupItem) items.get(position);
      BannerGroupViewHolder bannerGroupHolder = (BannerGroupViewHolder) holder;
      // One indicator dot per banner in the group.
      bannerGroupHolder.pageIndicator.setCount(item.getBannerItemList().size());
      // The page indicator is made visible only for the top banner at position 0, and only when it
      // holds two or more banners; position 3 instead loses its card shadow. A recycled holder
      // starts from the layout's state.
      bannerGroupHolder.pageIndicator.setVisibility(View.GONE);
      // The card elevation is reset to the dimen before position 3 can zero it, so a holder reused
      // at another position gets its shadow back.
      bannerGroupHolder.bannerCard.setCardElevation(bannerGroupHolder.bannerCard.getResources().getDimension(R.dimen.card_elevation));
      if (position == 0) {
        if (item.getBannerItemList().size() >= 2) {
          bannerGroupHolder.pageIndicator.setVisibility(View.VISIBLE);
        }
      } else if (position == 3) {
        bannerGroupHolder.bannerCard.setElevation(0);
        bannerGroupHolder.bannerCard.setCardElevation(0);
      }
      // The pager's context is handed to the click listener of this group's banners.
      Context context = bannerGroupHolder.bannerPager.getContext();
      // The callback of an earlier bind is replaced, not kept beside the new one.
      if (bannerGroupHolder.pageListener != null) {
        bannerGroupHolder.bannerPager.unregisterOnPageChangeCallback(bannerGroupHolder.pageListener);
      }
      // The listener holds this holder, so page changes move this holder's own indicator.
      bannerGroupHolder.pageListener = new BannerPageListener(bannerGroupHolder);
      bannerGroupHolder.bannerPager.registerOnPageChangeCallback(bannerGroupHolder.pageListener);
      // A new BannerAdapter is made on each bind. Its click listener gets type 1, where
      // PropertyAdapter's gallery passes 0.
      BannerAdapter bannerAdapter = new BannerAdapter(new BannerClickListener(context, 1)); // Initialize the Adapter
      bannerGroupHolder.bannerPager.setAdapter(bannerAdapter); // Set the Adapter to the Pager
      // Provide a Banner List
      bannerAdapter.banners.clear();
      // The group's banners are added after the adapter is on the pager, and the notify on the
      // next line makes the pager show them.
      bannerAdapter.banners.addAll(item.getBannerItemList());
      bannerAdapter.notifyDataSetChanged();
    } else if (holder instanceof HomeAdapter.MapGroupViewHolder) { // Map Group
      // As with banners, the cast relies on the item class that chose this holder type.
      MapGroupItem item = (MapGroupItem) items.get(position);
      MapGroupViewHolder mapGroupHolder = (MapGroupViewHolder) holder;
      MapItemClick itemClick = this.itemClick;
      // The map group at position 2 is drawn without elevation, the others with the layout's.
      if (position == 2) {
        mapGroupHolder.card.setElevation(0);
        mapGroupHolder.card.setCardElevation(0);
      } else {
        // Other positions reset the card elevation to the dimen, so a holder reused after position
        // 2 regains its shadow.
        mapGroupHolder.card.setCardElevation(mapGroupHolder.card.getResources().getDimension(R.dimen.card_elevation));
      }
      mapGroupHolder.title.setText(item.getTitle());
      // The see-all button hands the whole MapGroupItem, together with the shared click handler,
      // to ItemClickListener.
      mapGroupHolder.seeAllButton.setOnClickListener(
          new ItemClickListener(itemClick, item)
      );
      // A new horizontal layout manager and a new MapItemAdapter over the group's own map item
      // list replace the previous ones on every bind, so a recycled holder shows only this group's
      // cards.
      mapGroupHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mapGroupHolder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
      MapItemAdapter adapter = new MapItemAdapter(item.getMapItemList(), itemClick);
      mapGroupHolder.recyclerView.setHasFixedSize(true);
      // Keeps up to 300 off-screen card views cached before they go to the recycled pool.
      mapGroupHolder.recyclerView.setItemViewCacheSize(300);
      mapGroupHolder.recyclerView.setAdapter(adapter);
      // When a reused list already has a fling listener, the helper built here is not attached and
      // is simply dropped.
      CardSnapHelper snapHelper = new CardSnapHelper();
      // Attach only when the list has no fling listener yet
      if (mapGroupHolder.recyclerView.getOnFlingListener() == null) {
        snapHelper.attachToRecyclerView(mapGroupHolder.recyclerView);
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Codes are BannerShimmer 0, MidBannerShimmer 1, MapShimmer 2, BannerGroupItem 3, MapGroupItem 4
   * and EmptyViewState 5. Any other class, or a null item, falls back to 0 and is inflated as a
   * banner shimmer.
   */
  @Override
  public int getItemViewType(int position) {
    if (items.get(position) instanceof BannerShimmer) {
      return 0;
    } else if (items.get(position) instanceof MidBannerShimmer) {
      return 1;
    } else if (items.get(position) instanceof MapShimmer) {
      return 2;
    } else if (items.get(position) instanceof BannerGroupItem) {
      return 3;
    } else if (items.get(position) instanceof MapGroupItem) {
      return 4;
    } else if (items.get(position) instanceof EmptyViewState) {
      return 5;
    } else {
      return 0;
    }
  }

  /**
   * Holds only the root of whichever shimmer binding it is given; used for both banner and map
   * shimmers.
   */
  public static class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(ViewBinding binding) {
      super(binding.getRoot());
    }
  }

  public static class MidBannerShimmerViewHolder extends RecyclerView.ViewHolder {
    public MidBannerShimmerViewHolder(ItemMidBannerShimmerBinding midBannerShimmer) {
      super(midBannerShimmer.getRoot());
    }
  }

  public static class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(ItemEmptyViewBinding emptyView) {
      super(emptyView.getRoot());
    }
  }

  /**
   * Keeps the views that onBindViewHolder changes. pageListener stays null until the first bind
   * registers one.
   */
  public static class BannerGroupViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView bannerCard;
    public ViewPager2 bannerPager;
    public PageIndicatorView pageIndicator;
    /**
     * The callback registered on bannerPager by the last bind, unregistered before the next one is
     * added.
     */
    public BannerPageListener pageListener;

    public BannerGroupViewHolder(ItemBannerGroupBinding bannerGroup) {
      super(bannerGroup.getRoot());
      this.bannerCard = bannerGroup.bannerCard;
      this.bannerPager = bannerGroup.bannerPager;
      this.pageIndicator = bannerGroup.pageIndicator;
    }
  }

  /**
   * Keeps the card, title, see-all button and nested list that onBindViewHolder sets for each
   * group.
   */
  public static class MapGroupViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView card;
    public TextView title, seeAllButton;
    public RecyclerView recyclerView;

    public MapGroupViewHolder(ItemMapGroupBinding mapGroup) {
      super(mapGroup.getRoot());
      this.card = mapGroup.card;
      this.title = mapGroup.title;
      this.seeAllButton = mapGroup.seeAllButton;
      this.recyclerView = mapGroup.recyclerView;
    }
  }
}
