/*
 * Lists units by name in the approver row layout and highlights the row whose layout position
 * equals the stored index. setCurrentPosition only records the index, and nothing redraws until
 * the caller refreshes the list.
 */
package com.norravio.mining.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.model.UnitsBean;

/**
 * 审批人界面公司列表适配器
 */

public class CompanyListAdapter extends BaseQuickImageAdapter<UnitsBean> {

    /**
     * Starts at -1, which no layout position equals, so nothing is highlighted at first.
     */
    private int mIndex = -1;

    public CompanyListAdapter(Context context) {
        super(context, R.layout.item_approver);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitsBean item) {
        LinearLayout layout = helper.getView(R.id.item_approver_root);
        helper.setText(R.id.tv_approver_name, item.getName());
        // Every bind sets one background or the other, so a reused row never carries another row's
        // gray highlight.
        if (helper.getLayoutPosition() == mIndex) {
            layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_gray_bg));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void setCurrentPosition(int index) {
        mIndex = index;
    }
}
