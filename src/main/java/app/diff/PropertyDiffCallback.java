/*
 * Tells DiffUtil how two property lists differ. Rows are the same item when both id and display
 * title match, and a matched row is unchanged when its creation time, type and demand are all
 * equal.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welmefen.easymap.models.Property;

import java.util.List;
import java.util.Objects;

/**
 * Compares two property lists row by row; the calculator link row has id 0 and its own title.
 */
public class PropertyDiffCallback extends DiffUtil.Callback {
    public final List<Property> oldList;
    public final List<Property> newList;

    public PropertyDiffCallback(List<Property> oldList, List<Property> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Property before = oldList.get(oldItemPosition);
        Property after = newList.get(newItemPosition);
        // Two rows sharing an id, such as 0, still count as different items when their display
        // titles differ, so DiffUtil removes and inserts rather than rebinding.
        return before.getId() == after.getId() && Objects.equals(before.getDisplayTitle(), after.getDisplayTitle());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Property before = oldList.get(oldItemPosition);
        Property after = newList.get(newItemPosition);
        // Only these three fields decide whether a matched row is rebound; Objects.equals treats
        // two nulls as equal.
        return Objects.equals(before.getCreatedAt(), after.getCreatedAt())
                && Objects.equals(before.getType(), after.getType())
                && Objects.equals(before.getDemand(), after.getDemand());
    }
}
