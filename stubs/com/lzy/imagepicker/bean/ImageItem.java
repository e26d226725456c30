package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** Stand-in for the image picker library's ImageItem: a chosen image's local path. */
public class ImageItem implements Serializable {
    public String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }
}
