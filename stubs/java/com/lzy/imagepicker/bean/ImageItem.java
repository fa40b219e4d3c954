// Stand-in for ImagePicker (com.lzy.imagepicker.bean.ImageItem): only the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked picture; path is its absolute file path.
 */
public class ImageItem implements Serializable {

    public String path;
}
