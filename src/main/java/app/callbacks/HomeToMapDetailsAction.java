/*
 * Describes the navigation from the home screen to the map details destination and carries a
 * single MapItem argument. The constructor rejects null, so the "mapItem" key is always present.
 * getArguments then packs the item into a Bundle in whichever form MapItem supports. equals and
 * hashCode cover the argument, so two actions with equal items compare equal.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.MapItem;

import java.io.Serializable;
import java.util.HashMap;

public class HomeToMapDetailsAction implements NavDirections {
    /**
     * Holds arguments by name. The only key written is "mapItem".
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        // Always true for instances built through the constructor, since it stores the key.
        if (arguments.containsKey("mapItem")) {
            MapItem mapItem = (MapItem) arguments.get("mapItem");
            // The check is on the class, not the instance. If MapItem implements Parcelable, every
            // call takes this branch.
            if (Parcelable.class.isAssignableFrom(MapItem.class) || mapItem == null) {
                __outArguments.putParcelable("mapItem", (Parcelable) Parcelable.class.cast(mapItem));
            } else if (Serializable.class.isAssignableFrom(MapItem.class)) {
                __outArguments.putSerializable("mapItem", (Serializable) Serializable.class.cast(mapItem));
            } else {
                // Reached only when MapItem is neither Parcelable nor Serializable. This fails at
                // navigation time, not at construction.
                throw new UnsupportedOperationException(MapItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_HomeFragment_to_mapDetailsFragment;
    }

    public MapItem getMapItem() {
        return (MapItem) arguments.get("mapItem");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeToMapDetailsAction.class != object.getClass()) {
            return false;
        }
        HomeToMapDetailsAction that = (HomeToMapDetailsAction) object;
        if (arguments.containsKey("mapItem") != that.arguments.containsKey("mapItem")) {
            return false;
        }
        // Items are compared with their own equals. The null branch covers a key stored with a
        // null value.
        if (getMapItem() != null ? !getMapItem().equals(that.getMapItem()) : that.getMapItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With an item hash h and action id a, the result is 31 * (31 + h) + a. A null item counts
        // as 0.
        result = 31 * result + (getMapItem() != null ? getMapItem().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToMapDetailsFragment(actionId=" + getActionId() + "){"
                + "mapItem=" + getMapItem()
                + "}";
    }

    public HomeToMapDetailsAction(MapItem mapItem) {
        // Null is rejected here, so getMapItem never returns null on a constructed instance.
        if (mapItem == null) {
            throw new IllegalArgumentException("Argument \"mapItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mapItem", mapItem);
    }

}
