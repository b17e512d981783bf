package com.welmefen.easymap.models;

/**
 * One slide of the home and map screens' slider; only the title is shown.
 */
public class SliderItem {

    /**
     * Public, like BannerItem's, because the DAO reads and writes it directly.
     */
    public int id;

    private String title;

    /**
     * Sets only the title; id stays 0 until it is written directly.
     */
    public SliderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
