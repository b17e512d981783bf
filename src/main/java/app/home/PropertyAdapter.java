/*
 * Shows a property's details as rows that all share one layout, each styled by the title of its
 * PropertyItem. A title of "Image" turns the value into a swipeable gallery with a page indicator
 * and arrow buttons, and "Title" shows a fixed section header. Any other title shows a label and a
 * value, and link-like values become a blue "View Map" row that responds to taps.
 * onCreateViewHolder checks every child of the layout, and PropertyViewHolder.bind chooses the
 * style on each bind.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.PropertyItem;
import com.rd.PageIndicatorView;

import databinding.ItemPropertyExpandedBinding;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter {

  /**
   * A copy of the constructor's list, so later changes to the caller's list do not reach the
   * adapter.
   */
  public List<PropertyItem> items = new ArrayList<>();

  @SuppressLint("NotifyDataSetChanged")
  public PropertyAdapter(List<PropertyItem> items) {
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.property_expanded_item, parent, false);
    // missingId is moved to each ID just before its lookup, so the exception names the first child
    // that is null. For example, if the pager and controls are found but the header is not, it
    // names header.
    int missingId = R.id.gallery_pager;
    ViewPager2 galleryPager = ViewBindings.findChildViewById(view, R.id.gallery_pager);
    if (galleryPager != null) {
      missingId = R.id.gallery_pager_controls;
      ConstraintLayout galleryPagerControls = ViewBindings.findChildViewById(view, R.id.gallery_pager_controls);
      if (galleryPagerControls != null) {
        missingId = R.id.header;
        TextView header = ViewBindings.findChildViewById(view, R.id.header);
        if (header != null) {
          missingId = R.id.next_button;
          Button nextButton = ViewBindings.findChildViewById(view, R.id.next_button);
          if (nextButton != null) {
            missingId = R.id.page_indicator;
            PageIndicatorView pageIndicator = ViewBindings.findChildViewById(view, R.id.page_indicator);
            if (pageIndicator != null) {
              missingId = R.id.prev_button;
              Button prevButton = ViewBindings.findChildViewById(view, R.id.prev_button);
              if (prevButton != null) {
                missingId = R.id.text_layout;
                LinearLayout textLayout = ViewBindings.findChildViewById(view, R.id.text_layout);
                if (textLayout != null) {
                  missingId = R.id.title;
                  TextView title = ViewBindings.findChildViewById(view, R.id.title);
                  if (title != null) {
                    missingId = R.id.value;
                    TextView value = ViewBindings.findChildViewById(view, R.id.value);
                    if (value != null) {
                      // The root must be a LinearLayout; it becomes the binding's root and the
                      // holder's itemView.
                      LinearLayout root = (LinearLayout) view;
                      ItemPropertyExpandedBinding binding = new ItemPropertyExpandedBinding(root, galleryPager,
                          galleryPagerControls, header, nextButton, pageIndicator, prevButton, textLayout, title, value);
                      return new PropertyViewHolder(binding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PropertyItem item = items.get(position);
    PropertyViewHolder viewHolder = (PropertyViewHolder) holder;
    viewHolder.bind(item);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * onCreateViewHolder ignores the view type, so codes 2 (full view) and 1 inflate the same
   * layout; they only keep the two kinds of item in separate recycled pools.
   */
  @Override
  public int getItemViewType(int position) {
    if (items.get(position).getFullView()) {
      return 2;
    } else {
      return 1;
    }
  }

  public static class PropertyViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout textLayout;
    public TextView header, title, value;
    public ViewPager2 galleryPager;
    public PageIndicatorView pageIndicator;
    public ConstraintLayout galleryPagerControls;
    public Button nextButton, prevButton;
    // The gallery's page callback of the last bind, taken off the pager before the next one is set.
    public PagerPageListener pageListener;

    public PropertyViewHolder(ItemPropertyExpandedBinding binding) {
      super(binding.getRoot());
      textLayout = binding.textLayout;
      header = binding.header;
      title = binding.title;
      value = binding.value;
      galleryPager = binding.galleryPager;
      pageIndicator = binding.pageIndicator;
      galleryPagerControls = binding.galleryPagerControls;
      nextButton = binding.nextButton;
      prevButton = binding.prevButton;
    }

    /**
     * Called from onBindViewHolder on every bind. The item's title must be non-null, since equals
     * is called on it before any check.
     */
    public void bind(PropertyItem item) {
      // A recycled holder may come from another row style, so each style sets every view it shows
      // or hides.
      if (item.getTitle().equals("Image")) {
        title.setVisibility(View.GONE);
        value.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        galleryPager.setVisibility(View.VISIBLE);

        // Build the banner list
        List<BannerItem> galleryItems = new ArrayList<>();
        // The value is split on the literal text "(/separator/)", so "a.jpg(/separator/)b.jpg"
        // gives two URLs. Empty pieces, such as the one a leading separator produces, are skipped
        // below, and the indicator gets one dot per URL that remains.
        String[] galleryUrls = item.getValue().split("\\(\\/separator\\/\\)");
        if (galleryUrls.length > 0) {
          for (int i = 0; i < galleryUrls.length; i++) {
            String url = galleryUrls[i];
            if (!url.isEmpty()) {
              galleryItems.add(new BannerItem(url));
            }
          }
        }

        // Initialize the pager
        pageIndicator.setCount(galleryItems.size());
        // The arrow controls are shown only for two or more images.
        if (galleryItems.size() >= 2) {
          galleryPagerControls.setVisibility(View.VISIBLE);
        } else {
          galleryPagerControls.setVisibility(View.GONE);
        }
        Context context = galleryPager.getContext();
        // The callback of an earlier bind is replaced, not kept beside the new one.
        if (pageListener != null) {
          galleryPager.unregisterOnPageChangeCallback(pageListener);
        }
        // The new callback holds this holder, so gallery page changes move this holder's own
        // indicator.
        pageListener = new PagerPageListener(PropertyViewHolder.this);
        galleryPager.registerOnPageChangeCallback(pageListener);
        // Both arrows share the URL list; the last argument is 0 for the previous button and 1 for
        // the next button.
        prevButton.setOnClickListener(
            new PagerArrowListener(PropertyViewHolder.this, galleryItems, 0)
        );
        nextButton.setOnClickListener(
            new PagerArrowListener(PropertyViewHolder.this, galleryItems, 1)
        );
        // A new BannerAdapter is made on each bind. Its click listener gets type 0, where
        // HomeAdapter's banners use 1.
        BannerAdapter bannerAdapter = new BannerAdapter(new BannerClickListener(context, 0)); // Initialize the Adapter
        galleryPager.setAdapter(bannerAdapter); // Set the Adapter to the Pager
        // Provide a Banner List
        bannerAdapter.banners.clear();
        // Images are added after the adapter is set on the pager, and the notify on the next line
        // makes the pager show them.
        bannerAdapter.banners.addAll(galleryItems);
        bannerAdapter.notifyDataSetChanged();

      } else if (item.getTitle().equals("Title")) {
        // The header text is fixed; this row's value is not used.
        header.setText("Property Facts");
        header.setVisibility(View.VISIBLE);

        title.setVisibility(View.GONE);
        value.setVisibility(View.GONE);
        galleryPager.setVisibility(View.GONE);
        galleryPagerControls.setVisibility(View.GONE);

      } else {
        // Extra features hide the label and stack the text vertically, with 16 px of bottom
        // padding on the row; other rows show the label beside the value with the layout's padding.
        if(item.getTitle().equals("Extra Features:")) {
          title.setVisibility(View.GONE);
          textLayout.setOrientation(LinearLayout.VERTICAL);
          itemView.setPadding(
              0, 0, 0, 16
          );
        } else {
          title.setVisibility(View.VISIBLE);
          textLayout.setOrientation(LinearLayout.HORIZONTAL);
          // The padding dimen is applied to all four sides, which also undoes the 16 px
          // bottom-only padding that an extra-features row may have left on this holder.
          int padding = itemView.getResources().getDimensionPixelSize(R.dimen.property_fact_padding);
          itemView.setPadding(padding, padding, padding, padding);
        }
        value.setVisibility(View.VISIBLE);
        galleryPager.setVisibility(View.GONE);
        galleryPagerControls.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        title.setText((item.getTitle() != null) ? item.getTitle() : "");
        // A row becomes a map link when the title is "Location:" and the value contains "http", or
        // whenever the value contains "www", whatever the title. A "Location:" value holding plain
        // text without either falls through to the plain branch. The value must be non-null here.
        if (
            (item.getTitle().equals("Location:") && item.getValue().contains("http")) ||
            item.getValue().contains("www")
        ) {
          value.setText("View Map");
          value.setTextColor(Color.BLUE);
          // The whole row takes the tap, and this holder and the item are handed to
          // ItemClickListener.
          itemView.setOnClickListener(new ItemClickListener(this, item));
        } else {
          value.setText((item.getValue() != null) ? item.getValue() : "");
          // A plain row drops the link colour and click of a map row this holder showed before.
          value.setTextColor(itemView.getContext().getColor(R.color.text_primary));
          itemView.setOnClickListener(null);
        }
      }
    }
  }
}
