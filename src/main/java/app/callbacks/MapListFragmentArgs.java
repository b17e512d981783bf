/*
 * Reads the single required mapList argument out of a navigation Bundle and keeps it in a map
 * under the key "mapList". The private constructor leaves fromBundle as the only way to build an
 * instance. Every instance so built holds a non-null MapGroupItem, which the getter casts back and
 * which equals, hashCode and toString all use.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.welmefen.easymap.models.MapGroupItem;

import java.io.Serializable;
import java.util.HashMap;

/** @noinspection ALL*/
@SuppressWarnings("all")
public class MapListFragmentArgs  {
    public final HashMap arguments = new HashMap();

    private MapListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MapListFragmentArgs fromBundle(Bundle bundle) {
        MapListFragmentArgs __result = new MapListFragmentArgs();
        // The class loader is set first so the bundle can resolve MapGroupItem while unparcelling
        // the stored value.
        bundle.setClassLoader(MapListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mapList")) {
            // This tests the MapGroupItem class itself, not the stored value. A type that is
            // neither Parcelable nor Serializable would make every call throw the
            // UnsupportedOperationException below, even with the key present.
            if (Parcelable.class.isAssignableFrom(MapGroupItem.class) || Serializable.class.isAssignableFrom(MapGroupItem.class)) {
                MapGroupItem mapList = (MapGroupItem) bundle.get("mapList");
                if (mapList == null) {
                    throw new IllegalArgumentException("Argument \"mapList\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("mapList", mapList);
            } else {
                throw new UnsupportedOperationException(MapGroupItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mapList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public MapGroupItem getMapList() {
        return (MapGroupItem) arguments.get("mapList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MapListFragmentArgs that = (MapListFragmentArgs) object;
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
        // A group whose hashCode is 10 gives 31 * 1 + 10 = 41, and a null group gives 31, the same
        // as any other null-argument instance.
        result = 31 * result + (getMapList() != null ? getMapList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapListFragmentArgs{"
            + "mapList=" + getMapList()
            + "}";
    }
}
