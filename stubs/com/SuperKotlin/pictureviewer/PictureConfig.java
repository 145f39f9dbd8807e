/*
 * Stand-in for the SuperKotlin picture viewer (com.SuperKotlin.pictureviewer), written for this
 * project because no registry serves it. Not the library's code: only the members the app calls.
 * The settings ImagePagerActivity.startActivity hands to the viewer: the image URLs, the one to
 * show first, whether to show "n/total", whether to offer saving and into which folder name, and
 * the placeholder drawable shown while an image loads.
 */
package com.SuperKotlin.pictureviewer;

import java.util.ArrayList;

public class PictureConfig {
    final ArrayList<String> list;
    final int position;
    final String downloadPath;
    final boolean showNumber;
    final boolean needDownload;
    final int placeHolder;

    private PictureConfig(Builder b) {
        list = b.list == null ? new ArrayList<String>() : new ArrayList<>(b.list);
        position = b.position;
        downloadPath = b.downloadPath;
        showNumber = b.showNumber;
        needDownload = b.needDownload;
        placeHolder = b.placeHolder;
    }

    public static class Builder {
        private ArrayList<String> list;
        private int position;
        private String downloadPath = "pictureviewer";
        private boolean showNumber;
        private boolean needDownload;
        private int placeHolder;

        public Builder setListData(ArrayList<String> list) {
            this.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean showNumber) {
            this.showNumber = showNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}
