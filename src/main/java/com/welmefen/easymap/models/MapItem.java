/*
 * Describes one map entry with a name, two remote image URLs, a status string and two local image
 * paths, filled by Gson from JSON or by its constructors. The same object is Parcelable: it writes
 * id, collectionId and six strings in a fixed order that the Parcel constructor reads back in the
 * same order. equals and hashCode both use the name, images, status and local paths, and leave out
 * id and collectionId.
 */
package com.welmefen.easymap.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class MapItem implements Parcelable {
    /**
     * Gson reads this from collection_id; among the constructors, only the seven-argument one and
     * the Parcel one set it.
     */
    @SerializedName(value = "collection_id")
    private int collectionId;
    /**
     * Unannotated, so Gson fills it from an id key; of the three constructors, only the Parcel one
     * assigns it.
     */
    private int id;
    /**
     * The JSON keys title, satellite_map, google_map and flag map onto name, whiteBlockMapImage,
     * googleMapImage and status, so each of these field names differs from its key.
     */
    @SerializedName(value = "title")
    private String name;
    @SerializedName(value = "satellite_map")
    private String whiteBlockMapImage;
    @SerializedName(value = "google_map")
    private String googleMapImage;
    @SerializedName(value = "flag")
    private String status;

    /**
     * These two local image paths have no annotation, so Gson fills them only from keys spelled
     * like the fields. Their accessors are named getGetGoogleMapLocalImage and
     * getGetSatelliteMapLocalImage.
     */
    private String getGoogleMapLocalImage;
    private String getSatelliteMapLocalImage;

    public MapItem(int collectionId, String name, String whiteBlockMapImage, String googleMapImage, String status, String getGoogleMapLocalImage, String getSatelliteMapLocalImage) {
        this.collectionId = collectionId;
        this.name = name;
        this.whiteBlockMapImage = whiteBlockMapImage;
        this.googleMapImage = googleMapImage;
        this.status = status;
        this.getGoogleMapLocalImage = getGoogleMapLocalImage;
        this.getSatelliteMapLocalImage = getSatelliteMapLocalImage;
    }

    /**
     * Leaves collectionId and id at 0 and both local paths null.
     */
    public MapItem(String name, String whiteBlockMapImage, String googleMapImage, String status) {
        this.name = name;
        this.whiteBlockMapImage = whiteBlockMapImage;
        this.googleMapImage = googleMapImage;
        this.status = status;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, collectionId, name, the two image URLs,
     * status, then the two local paths. A change to either side must be made on the other as well.
     */
    public MapItem(Parcel in) {
        id = in.readInt();
        collectionId = in.readInt();
        name = in.readString();
        whiteBlockMapImage = in.readString();
        googleMapImage = in.readString();
        status = in.readString();
        getGoogleMapLocalImage = in.readString();
        getSatelliteMapLocalImage = in.readString();
    }

    public int getCollectionId() {
        return collectionId;
    }

    public String getGetGoogleMapLocalImage() {
        return getGoogleMapLocalImage;
    }

    public String getGetSatelliteMapLocalImage() {
        return getSatelliteMapLocalImage;
    }

    public String getGoogleMapImage() {
        return googleMapImage;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getWhiteBlockMapImage() {
        return whiteBlockMapImage;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public void setGetGoogleMapLocalImage(String getGoogleMapLocalImage) {
        this.getGoogleMapLocalImage = getGoogleMapLocalImage;
    }

    public void setGetSatelliteMapLocalImage(String getSatelliteMapLocalImage) {
        this.getSatelliteMapLocalImage = getSatelliteMapLocalImage;
    }

    public void setGoogleMapImage(String googleMapImage) {
        this.googleMapImage = googleMapImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWhiteBlockMapImage(String whiteBlockMapImage) {
        this.whiteBlockMapImage = whiteBlockMapImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(collectionId);
        dest.writeString(name);
        dest.writeString(whiteBlockMapImage);
        dest.writeString(googleMapImage);
        dest.writeString(status);
        dest.writeString(getGoogleMapLocalImage);
        dest.writeString(getSatelliteMapLocalImage);
    }

    /**
     * Used by Android and by MapGroupItem's createTypedArrayList to rebuild each entry from a
     * parcel.
     */
    public static final Creator<MapItem> CREATOR = new Creator<MapItem>() {
        @Override
        public MapItem createFromParcel(Parcel in) {
            return new MapItem(in);
        }

        @Override
        public MapItem[] newArray(int size) {
            return new MapItem[size];
        }
    };

    /**
     * Compares content rather than ids: two items with different id or collectionId but the same
     * name, images, status and local paths are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // MapItem.
        if (o == null || getClass() != o.getClass())
            return false;
        MapItem item = (MapItem) o;
        // The two local paths are compared with Objects.equals, so both being null counts as a
        // match for those fields.
        return  name.equals(item.name) &&
                whiteBlockMapImage.equals(item.whiteBlockMapImage) &&
                googleMapImage.equals(item.googleMapImage) &&
                status.equals(item.status) &&
                Objects.equals(getGoogleMapLocalImage, item.getGoogleMapLocalImage) &&
                Objects.equals(getSatelliteMapLocalImage, item.getSatelliteMapLocalImage);
    }

    /**
     * Hashes the fields that equals compares, so equal items hash alike.
     */
    @Override
    public int hashCode() {
        // Objects.hash accepts null values, so local paths that were never set still hash without
        // error.
        return Objects.hash(name, whiteBlockMapImage, googleMapImage, status, getGoogleMapLocalImage,
                getSatelliteMapLocalImage);
    }

}
