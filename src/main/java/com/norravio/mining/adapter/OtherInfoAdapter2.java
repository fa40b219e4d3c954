/*
 * Binds other-message rows with customer, number and price, turning the two numeric values into
 * text by joining them with an empty string.
 */
package com.norravio.mining.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.model.OtherMessageBean;

public class OtherInfoAdapter2 extends BaseQuickImageAdapter<OtherMessageBean> {

    public OtherInfoAdapter2(Context context) {
        super(context, R.layout.item_otherinfo_list2);
    }

    @Override

    protected void convert(BaseViewHolder helper, OtherMessageBean item) {
        helper.setText(R.id.tv_otherinfo_list_xskh, item.getCustoner())
                .setText(R.id.tv_otherinfo_list_number, "" + item.getNumber())
                .setText(R.id.tv_otherinfo_list_price, "" + item.getPrice());

    }


}
