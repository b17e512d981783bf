/*
 * A plain model holding a title and the collectionId that links its maps. id is set only through
 * setId, so it stays 0 until then.
 */
package com.welmefen.easymap.models;

/**
 * Stored map collection; its maps are found by collectionId.
 */
public class MapCollection {

    private int id;

    private String title;

    private int collectionId;

    public MapCollection(String title, int collectionId) {
        this.title = title;
        this.collectionId = collectionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getCollectionId() {
        return collectionId;
    }
}
