/*
 * Builds the navigation action that moves from the map list to the map details screen, carrying
 * one MapItem. The static factory checks the item and stores it under "mapItem". The NavDirections
 * methods then give the navigation component the action id and a Bundle holding the item under
 * that same key, which the details side reads back.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.MapItem;

import java.io.Serializable;
import java.util.HashMap;

/** @noinspection ALL*/
@SuppressWarnings("all")
public class MapToDetailsDirections {

    private MapToDetailsDirections() {
    }

    @NonNull
    public static ActionMapListFragmentToMapDetailsFragment actionMapListFragmentToMapDetailsFragment(
            @NonNull MapItem mapItem) {
        return new ActionMapListFragmentToMapDetailsFragment(mapItem);
    }

    public static class ActionMapListFragmentToMapDetailsFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMapListFragmentToMapDetailsFragment(@NonNull MapItem mapItem) {
            // The @NonNull annotation is not enforced at runtime, so a null item is rejected here,
            // before the action exists.
            if (mapItem == null) {
                throw new IllegalArgumentException("Argument \"mapItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mapItem", mapItem);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            // A map without the key would yield an empty Bundle, but the constructor always adds
            // it.
            if (arguments.containsKey("mapItem")) {
                MapItem mapItem = (MapItem) arguments.get("mapItem");
                // Parcelable is tried first, and Serializable only when MapItem is not Parcelable.
                // The mapItem == null branch would put a null Parcelable, but the constructor
                // already rules that out.
                if (Parcelable.class.isAssignableFrom(MapItem.class) || mapItem == null) {
                    __outResult.putParcelable("mapItem", Parcelable.class.cast(mapItem));
                } else if (Serializable.class.isAssignableFrom(MapItem.class)) {
                    __outResult.putSerializable("mapItem", Serializable.class.cast(mapItem));
                } else {
                    throw new UnsupportedOperationException(MapItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_mapListFragment_to_mapDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MapItem getMapItem() {
            return (MapItem) arguments.get("mapItem");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMapListFragmentToMapDetailsFragment that = (ActionMapListFragmentToMapDetailsFragment) object;
            if (arguments.containsKey("mapItem") != that.arguments.containsKey("mapItem")) {
                return false;
            }
            // Items compare with MapItem.equals, so two actions built from equal but distinct
            // items are equal.
            if (getMapItem() != null ? !getMapItem().equals(that.getMapItem()) : that.getMapItem() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMapItem() != null ? getMapItem().hashCode() : 0);
            // Unlike the args classes, this hash also mixes in the action id. For an item hash h
            // it is 31 * (31 + h) + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMapListFragmentToMapDetailsFragment(actionId=" + getActionId() + "){"
                + "mapItem=" + getMapItem()
                + "}";
        }
    }
}
