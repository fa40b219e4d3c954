/*
 * Binds server file records to image views, each loaded by Glide with both the original and the
 * resized image cached on disk.
 */
package com.norravio.mining.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.FileListBean;

import java.util.List;

/**
 * 图片列表适配器
 */

public class ImageAdapter extends BaseQuickAdapter<FileListBean, BaseViewHolder> {

    public ImageAdapter(int layoutResId, List<FileListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileListBean item) {

        // The item URL is relative and is appended to the server base before loading.
        Glide.with(mContext).load(MetalTradeApi.PIC + item.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.iv_image));

    }
}
