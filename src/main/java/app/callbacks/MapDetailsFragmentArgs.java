/*
 * Reads the single required mapItem argument out of a navigation Bundle into a map keyed by the
 * argument name, and returns it through a typed getter. The constructor is private, so fromBundle
 * is the only way to build an instance. Every instance therefore holds a non-null MapItem under
 * "mapItem". Equality, hashing and the text form all come from that one entry.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.welmefen.easymap.models.MapItem;

import java.io.Serializable;
import java.util.HashMap;

/** @noinspection ALL*/
@SuppressWarnings("all")
public class MapDetailsFragmentArgs  {
    public final HashMap arguments = new HashMap();

    private MapDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MapDetailsFragmentArgs fromBundle(Bundle bundle) {
        MapDetailsFragmentArgs __result = new MapDetailsFragmentArgs();
        // The class loader is set before reading so the bundle can resolve the MapItem class when
        // it rebuilds the stored value.
        bundle.setClassLoader(MapDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mapItem")) {
            // The check is on the class, not the value. If MapItem were neither Parcelable nor
            // Serializable, every call would end in the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(MapItem.class) || Serializable.class.isAssignableFrom(MapItem.class)) {
                MapItem mapItem = (MapItem) bundle.get("mapItem");
                if (mapItem == null) {
                    throw new IllegalArgumentException("Argument \"mapItem\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("mapItem", mapItem);
            } else {
                throw new UnsupportedOperationException(MapItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mapItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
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
        MapDetailsFragmentArgs that = (MapDetailsFragmentArgs) object;
        if (arguments.containsKey("mapItem") != that.arguments.containsKey("mapItem")) {
            return false;
        }
        if (getMapItem() != null ? !getMapItem().equals(that.getMapItem()) : that.getMapItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An item whose hashCode is 7 gives 31 * 1 + 7 = 38. A null item adds 0, giving 31.
        result = 31 * result + (getMapItem() != null ? getMapItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapDetailsFragmentArgs{"
            + "mapItem=" + getMapItem()
            + "}";
    }
}
