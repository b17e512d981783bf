/*
 * Groups a title with a list of BannerItem objects and makes the group Parcelable so it can pass
 * between Android components. The title string is what goes through writeToParcel and the Parcel
 * constructor.
 */
package com.welmefen.easymap.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BannerGroupItem implements Parcelable {
    private String title;
    private List<BannerItem> bannerItemList;

    /**
     * Rebuilds a group from a parcel by reading the title. Any read added here has to follow the
     * same order as the writes in writeToParcel.
     */
    public BannerGroupItem(Parcel in) {
        title = in.readString();
    }
    public BannerGroupItem() {

    }

    public BannerGroupItem(String title, List<BannerItem> bannerItemList) {
        this.title = title;
        this.bannerItemList = bannerItemList;
    }

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerItemList(List<BannerItem> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a parcel; newArray
     * only allocates an empty typed array.
     */
    public static final Creator<BannerGroupItem> CREATOR = new Creator<BannerGroupItem>() {
        @Override
        public BannerGroupItem createFromParcel(Parcel in) {
            return new BannerGroupItem(in);
        }

        @Override
        public BannerGroupItem[] newArray(int size) {
            return new BannerGroupItem[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
