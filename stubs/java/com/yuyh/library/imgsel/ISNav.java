// Stand-in for the image selector library (com.yuyh.library.imgsel.ISNav): only the members this
// app calls.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

/**
 * Entry point of the image selector: holds the ImageLoader used by the picker screen and opens
 * that screen for a result.
 */
public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        imageLoader.displayImage(context, path, imageView);
    }

    /**
     * Opens ISListActivity from an Activity. The chosen absolute paths come
     * back to onActivityResult as the string list extra "result", with RESULT_OK.
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        Activity activity = (Activity) source;
        activity.startActivityForResult(ISListActivity.newIntent(activity, config), requestCode);
    }
}
