/*
 * Holds a single flag for whether load images are shown; the no-argument constructor sets it to
 * true.
 */
package com.norravio.mining.dao;

public class AppInfo {

    private boolean showLoadImages;

    public AppInfo() {
        showLoadImages = true;
    }

    public AppInfo(boolean showLoadImages) {
        this.showLoadImages = showLoadImages;
    }

    public boolean getShowLoadImages() {

        return showLoadImages;

    }

    public void setShowLoadImages(boolean showLoadImages) {
        this.showLoadImages = showLoadImages;
    }
}
