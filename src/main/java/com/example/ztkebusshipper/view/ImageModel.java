package com.example.ztkebusshipper.view;

import java.io.Serializable;

/**
 * A picked image: its absolute local path. Serializable so that a list of them travels in an
 * Intent's extras.
 */
public class ImageModel implements Serializable {
    private String path;

    public ImageModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
