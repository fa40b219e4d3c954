/*
 * BaseQuickAdapter base with a BaseViewHolder that keeps a Context, so that subclasses and
 * setEmptyView can inflate layouts.
 */
package com.norravio.mining.base;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;

public abstract class BaseQuickImageAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected Context mContext;

    public BaseQuickImageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    /**
     * Inflates R.layout.layout_nodata with no parent and installs it as the list's empty view.
     */
    public void setEmptyView() {
        setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null));
    }

}
