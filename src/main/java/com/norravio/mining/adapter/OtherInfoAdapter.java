/*
 * Shows one editable row per OtherInfoBean and keeps each bean in step with its three text fields.
 * convert runs whenever a row is bound to an item. For each field, bind swaps in a watcher that
 * writes the text into that item's setter, and stores the watcher in the field's tag so that the
 * next binding can remove it.
 */
package com.norravio.mining.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.model.OtherInfoBean;

/**
 * Editable other-info rows (required papers, number, price); each field writes what is typed
 * straight back into its item.
 */
public class OtherInfoAdapter extends BaseQuickImageAdapter<OtherInfoBean> {

    public OtherInfoAdapter(Context context) {
        super(context, R.layout.item_otherinfo_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OtherInfoBean item) {
        bind((EditText) helper.getView(R.id.et_otherinfo_list_xskh), item.getCustoner(), new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setCustoner(s.toString());
            }
        });
        bind((EditText) helper.getView(R.id.et_otherinfo_list_number), item.getNumber(), new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setNumber(s.toString());
            }
        });
        bind((EditText) helper.getView(R.id.et_otherinfo_list_price), item.getPrice(), new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPrice(s.toString());
            }
        });
    }

    /**
     * A reused row drops the watcher of its former item before showing the new item's text.
     */
    private void bind(EditText editText, String text, TextWatcher watcher) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // This must come after removing the old watcher. Otherwise a row moved from item A to item
        // B would fire A's watcher with B's text and overwrite A's field. The new watcher is added
        // only afterwards, so showing the text does not write it back.
        editText.setText(text);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * Leaves the before and on callbacks empty, so each field's watcher only has to supply
     * afterTextChanged.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
