/*
 * Binds the payment-matter rows of an order's details, showing category, count, unit price and
 * total amount as text, plus a checkbox that mirrors the item's tax flag.
 */
package com.norravio.mining.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.model.OrderDetails;

public class FksyListAdapter extends BaseQuickImageAdapter<OrderDetails.PayMantterBean> {

    public FksyListAdapter(Context context) {
        super(context, R.layout.item_fksy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetails.PayMantterBean item) {

        // Concatenating with "" hands setText a string whatever numeric type the getters return.
        helper.setText(R.id.tv_fksy_list_spec, item.getCategory())
                .setText(R.id.tv_fksy_list_number, item.getTotal() + "")
                .setText(R.id.tv_fksy_list_price, item.getPrice() + "")
                .setText(R.id.tv_fksy_list_totalmoney, item.getTotalAmount() + "");
        CheckBox cb = helper.getView(R.id.cb_qkinfo_list);
        // The tick comes from the item on every bind, so recycled rows do not keep an earlier
        // item's state.
        cb.setChecked(item.isTax());
        cb.setClickable(false);
        // setOnClickListener makes a view clickable again, so it undoes the setClickable(false)
        // above; a tap puts the item's flag back.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.setChecked(item.isTax());
            }
        });


    }


}
