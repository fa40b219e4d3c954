/*
 * Reads a list of image URLs and a start position from the launching intent, gives the list to
 * MyImageAdapter on a ViewPager, and jumps to the start page. It uses no presenter.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norravio.mining.R;
import com.norravio.mining.adapter.MyImageAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.BaseIPresenter;

import java.util.ArrayList;

/**
 * Full-screen photo viewer: pages through the "url" list, opened at "index"; a tap on a photo
 * closes it (see MyImageAdapter).
 */
public class PhotoViewActivity extends BaseActivity<BaseIPresenter> {

    @BindView(R.id.vp_photoview)
    ViewPager vpPhotoview;

    @Override
    protected int setLayout() {
        return R.layout.activity_photoview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringArrayListExtra returns null when the caller put no "url" list in the intent.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("url");
        // Defaults to 0, the first photo, when the caller sets no index. ViewPager clamps an index
        // past either end to the nearest page.
        int index = getIntent().getIntExtra("index", 0);
        vpPhotoview.setAdapter(new MyImageAdapter(urls, this));
        vpPhotoview.setCurrentItem(index);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseIPresenter bindPresenter() {
        return null;
    }
}
