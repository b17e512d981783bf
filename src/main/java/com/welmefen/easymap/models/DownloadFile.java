package com.welmefen.easymap.models;

/**
 * A file queued to be fetched ahead of use.
 */
public class DownloadFile {

    private String url;

    public DownloadFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
