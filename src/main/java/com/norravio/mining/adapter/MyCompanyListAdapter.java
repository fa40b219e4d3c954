/*
 * Lists companies by name in the approver row layout, setting only the name text, with no
 * selection highlight, unlike the approver and unit list adapters.
 */
package com.norravio.mining.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.model.CompanyBean;

/**
 * 审批人界面公司列表适配器
 */

public class MyCompanyListAdapter extends BaseQuickImageAdapter<CompanyBean> {


    public MyCompanyListAdapter(Context context) {
        super(context, R.layout.item_approver);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        helper.setText(R.id.tv_approver_name, item.getCompanyName());
    }

}
