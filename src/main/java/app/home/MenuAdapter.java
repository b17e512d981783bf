/*
 * Shows menu entries as cards titled by each MenuItem. A tap hands the item to the
 * MenuItemListener through ItemClickListener. items starts empty and has no setter, so rows appear
 * only once entries are added to it and the adapter is notified.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;
import com.welmefen.easymap.interfaces.MenuItemListener;
import com.welmefen.easymap.models.MenuItem;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {

  public final List<MenuItem> items = new ArrayList<>();
  public final MenuItemListener listener;

  public MenuAdapter(MenuItemListener listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item, viewGroup, false);
    MaterialCardView menuCard = (MaterialCardView) view;
    // Only menu_text is checked before the holder is built; the holder looks up menu_card by ID on
    // its own.
    if (ViewBindings.findChildViewById(view, R.id.menu_text) == null) {
      String resourceName = view.getResources().getResourceName(R.id.menu_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new MenuViewHolder(menuCard);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
    MenuItem item = items.get(position);
    MenuItemListener listener = this.listener;
    menuViewHolder.menuText.setText(item.getTitle());
    // The click listener is rebuilt on every bind, so a recycled card reports the item now at its
    // position.
    menuViewHolder.menuCard.setOnClickListener(
        new ItemClickListener(listener, item)
    );
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class MenuViewHolder extends RecyclerView.ViewHolder {
    public TextView menuText;
    public MaterialCardView menuCard;
    public MenuViewHolder(View view) {
      super(view);
      this.menuCard = itemView.findViewById(R.id.menu_card);
      this.menuText = itemView.findViewById(R.id.menu_text);
    }
  }
}
