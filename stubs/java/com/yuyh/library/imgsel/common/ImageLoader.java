// Stand-in for the image selector library (com.yuyh.library.imgsel.common.ImageLoader): only the
// members this app calls.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one picture (an absolute file path) into a cell of the picker screen.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
