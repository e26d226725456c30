package com.lwk.ninegridview;

/** Stand-in for the nine-grid library's NineGridBean: a thumbnail and an original url. */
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
