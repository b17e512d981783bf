/*
 * Pairs a title with a list of MapItem entries and makes the pair Parcelable. writeToParcel writes
 * the title and then the typed list. The Parcel constructor reads them back in that same order and
 * uses MapItem.CREATOR to rebuild each entry.
 */
package com.welmefen.easymap.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MapGroupItem implements Parcelable {
    private String title;
    private List<MapItem> mapItemList;

    /**
     * The reads must match the order in writeToParcel; if the two were swapped, each would consume
     * bytes meant for the other.
     */
    public MapGroupItem(Parcel in) {
        title = in.readString();
        mapItemList = in.createTypedArrayList(MapItem.CREATOR);
    }
    public MapGroupItem() {

    }

    public MapGroupItem(String title, List<MapItem> mapItemList) {
        this.title = title;
        this.mapItemList = mapItemList;
    }

    public List<MapItem> getMapItemList() {
        return mapItemList;
    }

    public String getTitle() {
        return title;
    }

    public void setMapItemList(List<MapItem> mapItemList) {
        this.mapItemList = mapItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Each entry is written through MapItem.writeToParcel, so MapItem's own field order
        // decides the layout of the list's bytes.
        dest.writeTypedList(mapItemList);
    }

    public static final Creator<MapGroupItem> CREATOR = new Creator<MapGroupItem>() {
        @Override
        public MapGroupItem createFromParcel(Parcel in) {
            return new MapGroupItem(in);
        }

        @Override
        public MapGroupItem[] newArray(int size) {
            return new MapGroupItem[size];
        }
    };
}
