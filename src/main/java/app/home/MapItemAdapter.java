/*
 * Shows the map items of one group as cards, each with a name, a status line when there is one,
 * and a divider after every card except the last. HomeAdapter makes one of these per map group
 * bind. A tap on a card sends its MapItem to the MapItemClick handler through MapItemClickListener
 * with type 1.
 */
package app.home;

import android.text.Html;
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

public class MapItemAdapter extends RecyclerView.Adapter {

  public final List<MapItem> items;
  public final MapItemClick itemClick;

  public MapItemAdapter(List<MapItem> items, MapItemClick itemClick) {
    // The given list is kept, not copied, so the cards read the caller's list.
    this.items = items;
    this.itemClick = itemClick;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.map_item, viewGroup, false);
    // missingId names divider_line first, then phase_latest_map, then phase_name, following the
    // order of the checks, so the message names the first child not found.
    int missingId = R.id.divider_line;
    if (ViewBindings.findChildViewById(view, R.id.divider_line) != null) {
      MaterialCardView phaseCard = (MaterialCardView) view;
      if (ViewBindings.findChildViewById(view, R.id.phase_latest_map) != null) {
        if (ViewBindings.findChildViewById(view, R.id.phase_name) != null) {
          // The root card goes to the holder, which finds its child views by ID itself.
          return new MapItemViewHolder(phaseCard);
        }
        missingId = R.id.phase_name;
      } else {
        missingId = R.id.phase_latest_map;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MapItemViewHolder viewHolder = (MapItemViewHolder) holder;
    MapItem item = items.get(position);
    MapItemClick itemClick = this.itemClick;
    // The name is parsed as HTML, so markup in it is rendered rather than shown as text.
    viewHolder.phaseName.setText(Html.fromHtml(item.getName()));
    // A status is shown only when it is non-null, non-empty and not the literal text "None";
    // otherwise the line is hidden.
    if (
        item.getStatus() != null &&
        !item.getStatus().equals("") &&
        !item.getStatus().equals("None")
    ) {
      viewHolder.latestMapText.setText(
          item.getStatus()
      );
      // Shown again here, since a recycled holder may have hidden it for an earlier item.
      viewHolder.latestMapText.setVisibility(View.VISIBLE);
    } else {
      viewHolder.latestMapText.setVisibility(View.GONE);
    }
    viewHolder.phaseCard.setOnClickListener(
        new MapItemClickListener(itemClick, item, 1)
    );

    // Only the last card hides its divider; the others show it again on reuse.
    if (position == items.size()-1) {
      viewHolder.dividerLine.setVisibility(View.GONE);
    } else {
      viewHolder.dividerLine.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class MapItemViewHolder extends RecyclerView.ViewHolder {
    public TextView phaseName, latestMapText;
    public MaterialCardView phaseCard;
    public View dividerLine;

    public MapItemViewHolder(View itemView) {
      super(itemView);
      this.phaseName = itemView.findViewById(R.id.phase_name);
      this.latestMapText = itemView.findViewById(R.id.phase_latest_map);
      this.phaseCard = itemView.findViewById(R.id.phase_card);
      this.dividerLine = itemView.findViewById(R.id.divider_line);
    }
  }
}
