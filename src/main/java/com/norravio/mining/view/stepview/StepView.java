/*
 * Shows an order's approval flow as a vertical stack of rows, one inflated item_stepview layout
 * per OrderFlowBean. Each row holds the step number, auditor, identity name and state name, an
 * optional remark, and state-based colors. The constructors only keep the context. Rows are built
 * only when setmDatas calls init, which never removes existing children, so rows from earlier
 * calls stay in place.
 */
package com.norravio.mining.view.stepview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravio.mining.base.Constant;
import com.norravio.mining.R;
import com.norravio.mining.net.model.OrderDetails;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Set in the constructor and used for inflating rows and resolving colors and drawables.
     */
    private Context mContext;
    /**
     * Starts empty; setmDatas replaces it with the caller's list reference.
     */
    private List<OrderDetails.OrderFlowBean> mDatas = new ArrayList<>();

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        mDatas=getmDatas();
        for (int i = 0; i < mDatas.size(); i++) {
            // Passing this with attachToRoot false gives the row LinearLayout layout params
            // without attaching it; addView at the end of the loop attaches it once.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_stepview, this, false);
            TextView tvIndex = view.findViewById(R.id.tv_stepview_index);
            TextView tvTitle = view.findViewById(R.id.tv_stepview_name);
            TextView tvWork = view.findViewById(R.id.tv_stepview_work);
            TextView tvStatus = view.findViewById(R.id.tv_stepview_status);
            View lineView = view.findViewById(R.id.line_v);
            LinearLayout remarkLayout=view.findViewById(R.id.ll_tag2);
            TextView remarkTxt = view.findViewById(R.id.tv_stepview_remark);
            // Step numbers are 1-based: i = 0 shows "1".
            tvIndex.setText(i + 1 + "");
            tvTitle.setText(mDatas.get(i).getAuditor());
            tvWork.setText(mDatas.get(i).getIdentityName());
            tvStatus.setText(mDatas.get(i).getStateName());
            // The remark row is shown only for a non-empty remark and is hidden when the remark is
            // null or "".
            if (!TextUtils.isEmpty(mDatas.get(i).getRemark())){
                remarkLayout.setVisibility(VISIBLE);
                remarkTxt.setText("备注："+mDatas.get(i).getRemark());
            }else {
                remarkLayout.setVisibility(GONE);
            }
            // A state matching none of the cases keeps the colors and backgrounds from the item
            // layout.
            switch (mDatas.get(i).getState()) {
                case Constant.argee:
                    lineView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.main_color));
                    tvIndex.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_green_oval));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.main_color));
                    tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_green_border20rad));
                    break;
                // A pending step keeps the connector line's layout color and shows a gray index
                // with a gray-bordered main_black status, since the later setTextColor call is the
                // one that applies.
                case Constant.wait_approve:
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.main_color));
                    tvIndex.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_gray_oval));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.main_black));
                    tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_gray_border20rad));
                    break;
                // Passed steps are styled exactly like agreed ones.
                case Constant.pass:
                    lineView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.main_color));
                    tvIndex.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_green_oval));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.main_color));
                    tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_green_border20rad));
                    break;
                case Constant.not_pass:
                    lineView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.gray_btn));
                    tvIndex.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_gray_oval));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.main_black));
                    tvStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_gray_border20rad));
                    break;
            }
            // The last row hides its connector so lines appear only between steps; with 3 items,
            // only the row at i = 2 loses it.
            if (i == mDatas.size() - 1) {
                lineView.setVisibility(GONE);
            }
            addView(view);
        }
        // Asks for a new layout pass and redraw after all rows are added.
        requestLayout();
        invalidate();
    }

    public List<OrderDetails.OrderFlowBean> getmDatas() {
        return mDatas;
    }

    /**
     * The list must be non-null, because init calls size() on it; each call appends one row per
     * element.
     */
    public void setmDatas(List<OrderDetails.OrderFlowBean> mDatas) {
        this.mDatas = mDatas;
        init();
    }
}
