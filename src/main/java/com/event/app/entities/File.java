/*
 * A downloadable file of an event, made of a display name and the address to fetch it from.
 */
package com.event.app.entities;

/**
 * A file of an event that can be downloaded.
 */
public class File extends BaseEntity {
    public static final long serialVersionUID = 1L;

    private String name;
    /**
     * The address is kept as given, and nothing here checks its form.
     */
    private String downloadUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
