/*
 * Describes the navigation from the home screen to the map list destination and carries a
 * MapGroupItem under the key "mapList". A null argument is refused at construction, so
 * getArguments always finds the key. It writes the group as a Parcelable or a Serializable,
 * depending on which interface MapGroupItem implements. Equality and hashing take both the group
 * and the action id into account.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.MapGroupItem;

import java.io.Serializable;
import java.util.HashMap;

public class HomeToMapListAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for null, so the stored group is non-null from here on.
     */
    public HomeToMapListAction(MapGroupItem mapList) {
        if (mapList == null) {
            throw new IllegalArgumentException("Argument \"mapList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mapList", mapList);
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (arguments.containsKey("mapList")) {
            MapGroupItem mapList = (MapGroupItem) arguments.get("mapList");
            // The decision depends on the MapGroupItem type alone. The null case is kept only as a
            // guard for a null value stored under the key.
            if (Parcelable.class.isAssignableFrom(MapGroupItem.class) || mapList == null) {
                __outArguments.putParcelable("mapList", (Parcelable) Parcelable.class.cast(mapList));
            } else if (Serializable.class.isAssignableFrom(MapGroupItem.class)) {
                __outArguments.putSerializable("mapList", (Serializable) Serializable.class.cast(mapList));
            } else {
                // If the type supports neither interface, the failure surfaces when the navigation
                // framework asks for arguments.
                throw new UnsupportedOperationException(MapGroupItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outArguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_HomeFragment_to_mapListFragment;
    }

    public MapGroupItem getMapList() {
        return (MapGroupItem) arguments.get("mapList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeToMapListAction.class != object.getClass()) {
            return false;
        }
        HomeToMapListAction that = (HomeToMapListAction) object;
        // Presence of the key must match first. Otherwise an action with no key and one holding
        // null would compare equal.
        if (arguments.containsKey("mapList") != that.arguments.containsKey("mapList")) {
            return false;
        }
        if (getMapList() != null ? !getMapList().equals(that.getMapList()) : that.getMapList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1 gives 31 + h for group hash h, then 31 * (31 + h) + a once action id a
        // is added.
        result = 31 * result + (getMapList() != null ? getMapList().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The text names the action and shows the group through its own toString.
        return "ActionHomeFragmentToMapListFragment(actionId=" + getActionId() + "){"
                + "mapList=" + getMapList()
                + "}";
    }
}
