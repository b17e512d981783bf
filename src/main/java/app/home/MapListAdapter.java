/*
 * Lists MapItems as cards that each show the item's name on one line. A tap passes the item to the
 * MapItemClick handler through MapItemClickListener with type 0. The list given to the constructor
 * is kept as it is, not copied.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.MapItemClick;
import com.welmefen.easymap.models.MapItem;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class MapListAdapter extends RecyclerView.Adapter {

  /* List Items */
  public final List<MapItem> items;
  /* Item Click Listener */
  public final MapItemClick itemClick;

  public MapListAdapter(List<MapItem> items, MapItemClick itemClick) {
    this.items = items;
    this.itemClick = itemClick;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.map_list_item, viewGroup, false);
    // missingId advances with each check, from calculator_chevron_icon to
    // calculator_text_container to title, so the exception names the first child not found.
    int missingId = R.id.calculator_chevron_icon;
    if (ViewBindings.findChildViewById(view, R.id.calculator_chevron_icon) != null) {
      missingId = R.id.calculator_text_container;
      if (ViewBindings.findChildViewById(view, R.id.calculator_text_container) != null) {
        MaterialCardView itemCard = (MaterialCardView) view;
        if (ViewBindings.findChildViewById(view, R.id.title) != null) {
          // The holder finds item_card and title by ID itself.
          return new MapListViewHolder(itemCard);
        }
        missingId = R.id.title;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MapListViewHolder mapItemViewHolder = (MapListViewHolder) holder;
    MapItem item = items.get(position);
    MapItemClick itemClick = this.itemClick;
    // Line breaks are removed with no space put in their place, so a name with a break between
    // North and Ridge shows as NorthRidge.
    mapItemViewHolder.nameText.setText(item.getName().replace("\n", ""));
    mapItemViewHolder.itemCard.setOnClickListener(
        new MapItemClickListener(itemClick, item, 0)
    );
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class MapListViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView itemCard;
    public TextView nameText;

    /**
     * itemView is set by the super call, so the lookups below can use it.
     */
    public MapListViewHolder(View mapListViewHolder) {
      super(mapListViewHolder);
      this.itemCard = itemView.findViewById(R.id.item_card);
      this.nameText = itemView.findViewById(R.id.title);
    }
  }
}
