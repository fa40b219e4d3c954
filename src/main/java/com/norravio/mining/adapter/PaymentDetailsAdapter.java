/*
 * Binds editable payment-detail rows in which each text field writes straight back into its item,
 * so the items hold what the user typed. Editing number or price recomputes the row total once
 * both are present, and writing the total field stores it and asks the screen to refresh the
 * overall price; a positive number also asks it to recount. Watchers are kept on each field's tag
 * so a recycled row can drop them before it is rebound.
 */
package com.norravio.mining.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.contract.RequestPayoutContract;
import com.norravio.mining.net.model.PaymentDetailsModel;
import com.norravio.mining.utils.MathUtils;

public class PaymentDetailsAdapter extends BaseQuickImageAdapter<PaymentDetailsModel> {
    /**
     * Screen callback that recomputes the overall count and price when row values change.
     */
    private RequestPayoutContract.RequestPayoutIView listener;

    public PaymentDetailsAdapter(Context context, RequestPayoutContract.RequestPayoutIView listener) {
        super(context, R.layout.item_qkinfo_list);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailsModel item) {
        // A recycled row first drops the watchers that its earlier item left, so the texts set
        // below stay out of that item.
        for (int id : new int[]{R.id.et_qkinfo_list_spec, R.id.et_qkinfo_list_number, R.id.et_qkinfo_list_price, R.id.et_qkinfo_list_totalmoney}) {
            EditText field = helper.getView(id);
            // This adapter owns each field's tag for its watcher; other code setting these tags
            // would stop the removal from working.
            field.removeTextChangedListener((TextWatcher) field.getTag());
        }
        helper.setText(R.id.et_qkinfo_list_spec, item.getSpec())
                .setText(R.id.et_qkinfo_list_number, item.getNumber())
                .setText(R.id.et_qkinfo_list_price, item.getPrice())
                .setText(R.id.et_qkinfo_list_totalmoney, item.getTotalMoney());
        EditText etSpec = helper.getView(R.id.et_qkinfo_list_spec);
        EditText etNumber = helper.getView(R.id.et_qkinfo_list_number);
        EditText etPrice = helper.getView(R.id.et_qkinfo_list_price);
        EditText etTotalPrice = helper.getView(R.id.et_qkinfo_list_totalmoney);
        CheckBox cb = helper.getView(R.id.cb_qkinfo_list);
        // New watchers are attached only after the texts are set, so binding writes nothing and
        // triggers no totals.
        etSpec.addTextChangedListener(kept(etSpec, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setSpec(s.toString());
            }
        }));
        etNumber.addTextChangedListener(kept(etNumber, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setNumber(s.toString());

                // The total is computed only once both price and number are non-empty; for
                // example, price 12.5 and number 4 give 50.0, which goes to formatDouble with two
                // places.
                if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.isEmpty(item.getNumber())) {
                    // A lone dot is stored as 0. so it parses as zero; the field itself still
                    // shows the dot.
                    if (TextUtils.equals(item.getNumber(), ".")) {
                        item.setNumber("0.");
                    }
                    double total = Double.parseDouble(item.getPrice()) * Double.parseDouble(item.getNumber());

                    // Setting this text fires the total field's watcher, which stores it and calls
                    // totalPrice.
                    etTotalPrice.setText(MathUtils.formatDouble(total, 2));
                }
                // Repeated for the case where price is empty, so the number stays parseable below.
                if (TextUtils.equals(item.getNumber(), ".")) {
                    item.setNumber("0.");
                }

                if (!TextUtils.isEmpty(item.getNumber())) {
                    // totalCount runs only for a number above zero; clearing the field or typing 0
                    // does not trigger it.
                    if (Double.parseDouble(item.getNumber()) > 0)
                        listener.totalCount();
                }
            }
        }));
        etPrice.addTextChangedListener(kept(etPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the number watcher, except that it never calls totalCount.
                item.setPrice(s.toString());
                if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.isEmpty(item.getNumber())) {
                    if (TextUtils.equals(item.getPrice(), ".")) {
                        item.setPrice("0.");
                    }
                    double total = Double.parseDouble(item.getPrice()) * Double.parseDouble(item.getNumber());

                    etTotalPrice.setText(MathUtils.formatDouble(total, 2));
                }
                if (TextUtils.equals(item.getPrice(), ".")) {
                    item.setPrice("0.");
                }


            }
        }));
        etTotalPrice.addTextChangedListener(kept(etTotalPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs both for typing in the total and for totals set by the other two watchers,
                // so totalPrice sees every change.
                item.setTotalMoney(s.toString());
                listener.totalPrice();

            }
        }));


        // The earlier item's listener goes first, then the tax flag is set from the item before
        // its own listener is attached.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isTax());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the item's flag changes; no totals are recomputed.
                item.setTax(isChecked);
            }
        });


    }

    /** Keeps the watcher on the field's tag, so the row's next bind can take it off. */
    private static TextWatcher kept(EditText field, TextWatcher watcher) {
        // Each field's tag holds one watcher, the last one attached.
        field.setTag(watcher);
        return watcher;
    }
}
