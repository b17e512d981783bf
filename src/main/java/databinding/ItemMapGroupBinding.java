/*
 * Keeps the views of one map group row: its card, the inner container and list, the title and the
 * see-all text. Code that fills the row can then set them directly. The constructor only stores
 * them, and getRoot returns the card.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * A map group row of the home list (map_group); the card is both the root and card.
 */
public final class ItemMapGroupBinding implements ViewBinding {
    /**
     * The same card as card. A change made through either field affects one view.
     */
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    /**
     * A TextView, so only TextView and View methods are available through it.
     */
    public final TextView seeAllButton;
    public final TextView title;

    public ItemMapGroupBinding(MaterialCardView root, MaterialCardView card, LinearLayout container,
                               RecyclerView recyclerView, TextView seeAllButton, TextView title) {
        this.root = root;
        this.card = card;
        this.container = container;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
        this.title = title;
    }

    /**
     * Returns that card as the row's view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
