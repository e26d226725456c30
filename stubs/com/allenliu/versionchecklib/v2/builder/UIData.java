package com.allenliu.versionchecklib.v2.builder;

/** Stand-in for the version-check library's UIData: dialog texts and the download url. */
public class UIData {
    private String mDownloadUrl;
    private String mTitle;
    private String mContent;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String url) {
        mDownloadUrl = url;
        return this;
    }

    public UIData setTitle(String title) {
        mTitle = title;
        return this;
    }

    public UIData setContent(String content) {
        mContent = content;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }
}
