package com.welmefen.easymap.models;

/**
 * Drawer menu entry; the link is either a "local_" action or a web page address.
 */
public class MenuItem {

    /**
     * Stays 0 until setId is called.
     */
    private int id;

    private String title;

    private String link;

    /**
     * "local" for the built-in entries; entries from the server leave it null.
     */
    private String type;

    /**
     * The two-argument form leaves type null, as entries from the server have it.
     */
    public MenuItem(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public MenuItem(String title, String link, String type) {
        this(title, link);
        this.type = type;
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

    public String getLink() {
        return link;
    }
}
