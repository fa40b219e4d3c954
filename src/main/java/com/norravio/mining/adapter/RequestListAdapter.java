/*
 * Binds payment request rows: the paying company after a fixed label, the price followed by the
 * currency string resource, the time formatted by DateUtils with the Constant.time1 pattern, and
 * the state name as given.
 */
package com.norravio.mining.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.base.Constant;
import com.norravio.mining.net.model.RequestListBean;
import com.norravio.mining.utils.DateUtils;

/**
 * 付款列表
 */

public class RequestListAdapter extends BaseQuickImageAdapter<RequestListBean.DataBean> {

    public RequestListAdapter(Context context) {
        super(context, R.layout.item_qk_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, RequestListBean.DataBean item) {
        helper.setText(R.id.tv_item_qk_info_company, "付款单位：" + item.getCompanyName())
                .setText(R.id.tv_item_qk_info_money, item.getPrice() + mContext.getString(R.string.yuan))
                .setText(R.id.tv_item_qk_info_time, DateUtils.formatTime(item.getTime(), Constant.time1))
                .setText(R.id.tv_item_qk_info_status, item.getStateName());

    }


}
