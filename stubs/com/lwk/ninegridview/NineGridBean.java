package com.lwk.ninegridview;

/**
 * Stand-in for the nine-grid library's NineGridBean: one image of a NineGridView, a thumbnail url
 * that the grid shows and the original url for a full view.
 */
public class NineGridBean {
    private final String mThumbUrl;
    private final String mOriginUrl;

    public NineGridBean(String thumbUrl, String originUrl) {
        mThumbUrl = thumbUrl;
        mOriginUrl = originUrl;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public String getOriginUrl() {
        return mOriginUrl;
    }
}
