/*
 * Pages full-screen zoomable photos in a ViewPager: each page is a new PhotoView built for its
 * position, loaded by Glide and added to the container, and that view also serves as the page key.
 * Tapping a photo finishes the hosting activity.
 */
package com.norravio.mining.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.norravio.mining.net.api.MetalTradeApi;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 描述：全屏图片翻页展示adapter
 */
public class MyImageAdapter extends PagerAdapter {


    public static final String TAG = "MyImageAdapter";
    private List<String> imageUrls;
    private AppCompatActivity activity;


    public MyImageAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives no pages instead of failing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        // Only URLs starting with /temp get the picture base prepended; any other string is loaded
        // as given.
        if (imageUrl.substring(0, 5).equals("/temp")) {
            imageUrl = MetalTradeApi.PIC + imageUrl;
        }

        PhotoView photoView = new PhotoView(activity);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                activity.finish();
            }

        });
        Glide.with(activity).load(imageUrl).into(photoView);
        container.addView(photoView);
        return photoView;


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // list changes show up.
        return POSITION_NONE;
    }
}
