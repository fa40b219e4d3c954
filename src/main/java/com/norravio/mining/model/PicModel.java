/*
 * Holds a single URL string, the data uploadPic parses from upload replies.
 */
package com.norravio.mining.model;

public class PicModel {
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
