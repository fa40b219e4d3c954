// Stand-in for NineGridView (com.lzy.ninegrid.NineGridView): only the members this app calls,
// which is just the nested ImageLoader interface.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Holder of the ImageLoader interface that the nine-picture grid loads its pictures through.
 */
public final class NineGridView {

    private NineGridView() {
    }

    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
