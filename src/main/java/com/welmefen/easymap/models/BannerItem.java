/*
 * Holds one banner that Gson parses from JSON: image_url, content_url and banner_id fill banner,
 * contentUrl and bannerId, and unannotated fields such as id and type match keys with the same
 * names.
 */
package com.welmefen.easymap.models;

import com.google.gson.annotations.SerializedName;

public class BannerItem {

    @SerializedName(value = "image_url")
    private String banner;
    @SerializedName(value = "content_url")
    private String contentUrl;
    @SerializedName(value = "banner_id")
    private int bannerId;
    /**
     * Filled from an "id" key, which is separate from bannerId, read from "banner_id".
     */
    public int id;
    private String type;
    /**
     * Has no annotation, so Gson fills it only from a key spelled exactly localBannerPath;
     * otherwise setLocalBannerPath sets it.
     */
    private String localBannerPath;

    /**
     * Sets only the image, leaving contentUrl, type and localBannerPath null and both ids 0.
     */
    public BannerItem(String banner) {
        this.banner = banner;
    }
    public BannerItem(String banner, int bannerId, String contentUrl) {
        this.banner = banner;
        this.bannerId = bannerId;
        this.contentUrl = contentUrl;
    }
    public String getBanner() {
        return banner;
    }
    public int getBannerId() {
        return bannerId;
    }
    public String getContentUrl() {
        return contentUrl;
    }
    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getLocalBannerPath() {
        return localBannerPath;
    }

    public void setLocalBannerPath(String localBannerPath) {
        this.localBannerPath = localBannerPath;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
}
