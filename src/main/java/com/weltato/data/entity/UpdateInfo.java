/*
 * Holds the newest version the server offers: its version text, download link, change notes and
 * the compulsory flag. The object is Serializable, so it can be passed as an extra.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * The newest version the server offers; forceUpgrade 1 makes the update compulsory.
 */
public class UpdateInfo implements Serializable {

    private String appVersion;
    private String url;
    private String content;
    /**
     * An int, so when the field is missing the value stays 0.
     */
    private int forceUpgrade;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(int forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

}
