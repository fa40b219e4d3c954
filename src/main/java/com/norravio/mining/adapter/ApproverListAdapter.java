/*
 * Lists approvers by name and highlights one row: convert paints the row whose layout position
 * equals the stored index with the gray selector and the others white. setCurrentPosition only
 * stores the index, so the caller must refresh the list for a new choice to show.
 */
package com.norravio.mining.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.model.ApproverBean;

/**
 * 审批人界面公司列表适配器
 */

public class ApproverListAdapter extends BaseQuickImageAdapter<ApproverBean> {

    /**
     * -1 matches no layout position, so no row is highlighted until an index is set.
     */
    private int mIndex = -1;

    public ApproverListAdapter(Context context) {
        super(context, R.layout.item_approver);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproverBean item) {
        LinearLayout layout = helper.getView(R.id.item_approver_root);
        helper.setText(R.id.tv_approver_name, item.getName());
        // Both branches set a background, so a recycled row does not keep the highlight of the row
        // it showed before.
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
