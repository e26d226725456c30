/*
 * Carries what a share hands on: title, link, describing text and image. Each is plain text, and
 * each is null until set.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * What a share hands on: title, link, text and image.
 */
public class ShareData implements Serializable {

    private String title;
    private String url;
    private String describe;
    /**
     * The image is held as a String, not as loaded image data.
     */
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
