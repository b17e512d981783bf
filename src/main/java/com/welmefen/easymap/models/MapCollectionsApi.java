/*
 * Holds one map collection parsed by Gson: collection_id becomes id, title matches by name, and
 * the maps array becomes a list of MapItem entries. Each MapItem reads a key with the same name,
 * collection_id, into its collectionId.
 */
package com.welmefen.easymap.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MapCollectionsApi {
    @SerializedName(value = "collection_id")
    private int id;
    private String title;

    public MapCollectionsApi(int id, String title, List<MapItem> mapItemList) {
        this.id = id;
        this.title = title;
        this.mapItemList = mapItemList;
    }

    /**
     * Gson reads this from the key maps, not from the field name.
     */
    @SerializedName(value = "maps")
    private List<MapItem> mapItemList;

    public int getId() {
        return id;
    }

    public List<MapItem> getMapItemList() {
        return mapItemList;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMapItemList(List<MapItem> mapItemList) {
        this.mapItemList = mapItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
