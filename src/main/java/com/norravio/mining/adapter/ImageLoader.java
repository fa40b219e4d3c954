/*
 * Gives two image libraries one Glide-based loader: the nine-grid view calls onDisplayImage with a
 * URL, and the image picker calls displayImage and displayImagePreview with a local file path.
 * Each of these loads shows the same default drawable while loading and on failure, and caches the
 * source data on disk.
 */
package com.norravio.mining.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.ninegrid.NineGridView;
import com.norravio.mining.R;

import java.io.File;

/**
 * 加载图片的类
 */
public class ImageLoader implements com.lzy.imagepicker.loader.ImageLoader, NineGridView.ImageLoader {


    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // SOURCE keeps only the original data on disk, not resized copies, so one cached file
        // serves every view size.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_color)
                .error(R.drawable.ic_default_color)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);

    }

    @Override
    public void clearMemoryCache() {

    }
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is wrapped in a File, so it must name a local file, not a URL.
        Glide.with(activity)//配置上下文
                .load(new File(path))
                .placeholder(R.drawable.ic_default_color)
                .error(R.drawable.ic_default_color)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads exactly like the thumbnail, and Glide fits the image to the target view.
        Glide.with(activity)//配置上下文
                .load(new File(path))
                .placeholder(R.drawable.ic_default_color)
                .error(R.drawable.ic_default_color)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String path) {
        return null;
    }
}
