/*
 * Assigns twenty-three widgets on RequestPayoutActivity from its layout: five TextViews, three
 * Spinners, ten EditTexts, three RecyclerViews, one LinearLayout and one RadioGroup. Five further
 * views are only click sources and are held here rather than on the activity. The constructor
 * binds all fields first and the listeners after. unbind() follows the same order, nulling the
 * fields and then detaching each listener.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

/**
 * Binds the applicant's request form. The unit row calls selectUnit(); back, loading date, submit
 * and add-row call onViewClicked(View). unbind() reverses every step.
 */
public class RequestPayoutActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(). Its null state turns a repeat unbind() into an IllegalStateException.
     */
    private RequestPayoutActivity target;

    /**
     * None of these five views is a field on the activity, so these are the only references this
     * binding keeps for detaching listeners.
     */
    private View view2131230905;
    private View view2131230892;
    private View view2131230910;
    private View view2131230776;
    private View view2131231104;

    @UiThread
    public RequestPayoutActivity_ViewBinding(RequestPayoutActivity target) {
        // Without an explicit root, every id is looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RequestPayoutActivity_ViewBinding(final RequestPayoutActivity target, View source) {
        this.target = target;

        View view;
        // Each of the 23 lookups throws if its id is missing or the view is not of the named
        // class. A layout edit that drops or retypes a view therefore fails when the screen binds,
        // and the quoted text only labels that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_requestpayout_totalnumber, "field 'tvTotalNumber'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_requestpayout_totalprice, "field 'tvTotalPrice'", TextView.class);
        target.spinnerReceiptUnits = Utils.findRequiredViewAsType(source, R.id.spinner_receiptunits, "field 'spinnerReceiptUnits'", Spinner.class);
        target.etRecepitUnits = Utils.findRequiredViewAsType(source, R.id.et_receipt_units, "field 'etRecepitUnits'", EditText.class);
        target.spinnerRequestUnits = Utils.findRequiredViewAsType(source, R.id.spinner_requestunits, "field 'spinnerRequestUnits'", Spinner.class);
        target.etQkinfoFkdw = Utils.findRequiredViewAsType(source, R.id.et_qkinfo_fkdw, "field 'etQkinfoFkdw'", EditText.class);
        target.spinnerFundNature = Utils.findRequiredViewAsType(source, R.id.spinner_fundnature, "field 'spinnerFundNature'", Spinner.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_bank, "field 'etBank'", EditText.class);
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_bankaccount, "field 'etBankAccount'", EditText.class);
        target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_paymoney, "field 'etPayMoney'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_qk_list, "field 'recyclerView'", RecyclerView.class);
        target.llBz = Utils.findRequiredViewAsType(source, R.id.layout_bz, "field 'llBz'", LinearLayout.class);
        target.etChxxCh = Utils.findRequiredViewAsType(source, R.id.et_chxx_ch, "field 'etChxxCh'", EditText.class);
        target.etChxxAddress = Utils.findRequiredViewAsType(source, R.id.et_chxx_address, "field 'etChxxAddress'", EditText.class);
        // tvChxxTime is only a label. Clicks on its row go through ll_chxx_time, which is bound
        // further down as a click source without a field.
        target.tvChxxTime = Utils.findRequiredViewAsType(source, R.id.tv_chxx_time, "field 'tvChxxTime'", TextView.class);
        target.etBzContent = Utils.findRequiredViewAsType(source, R.id.et_bz_content, "field 'etBzContent'", EditText.class);
        target.tvFksyUnit = Utils.findRequiredViewAsType(source, R.id.tv_fksy_unit, "field 'tvFksyUnit'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_requestpayout, "field 'radioGroup'", RadioGroup.class);
        target.etCompactNumber = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_compactnumber, "field 'etCompactNumber'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_contactphone, "field 'etContactPhone'", EditText.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.rlvAnnounceImages = Utils.findRequiredViewAsType(source, R.id.rlv_announce_images, "field 'rlvAnnounceImages'", RecyclerView.class);
        // The unit row has no field; its click goes to selectUnit(), not onViewClicked().
        view = Utils.findRequiredView(source, R.id.layout_unit, "method 'selectUnit'");
        view2131230905 = view;
        // selectUnit takes no view, so p0 is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectUnit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131230892 = view;
        // This listener and the next three pass the tapped view so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chxx_time, "method 'onViewClicked'");
        view2131230910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_requestpayout_submit, "method 'onViewClicked'");
        view2131230776 = view;
        // The listener captures the final target, keeping the activity reachable from the submit
        // button until unbind() detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qkinfo_additem, "method 'onViewClicked'");
        view2131231104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestPayoutActivity target = this.target;
        // Checked before anything is cleared, so a second call changes nothing and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 23 fields are nulled before any listener is removed, so the activity must not use
        // these views after unbind().
        target.tvTitle = null;
        target.tvTotalNumber = null;
        target.tvTotalPrice = null;
        target.spinnerReceiptUnits = null;
        target.etRecepitUnits = null;
        target.spinnerRequestUnits = null;
        target.etQkinfoFkdw = null;
        target.spinnerFundNature = null;
        target.etBank = null;
        target.etBankAccount = null;
        target.etPayMoney = null;
        target.recyclerView = null;
        target.llBz = null;
        target.etChxxCh = null;
        target.etChxxAddress = null;
        target.tvChxxTime = null;
        target.etBzContent = null;
        target.tvFksyUnit = null;
        target.radioGroup = null;
        target.etCompactNumber = null;
        target.etContactPhone = null;
        target.rlv = null;
        target.rlvAnnounceImages = null;

        // Removing each listener ends the view's hold on the activity. The view field is then
        // nulled, so this binding holds no view either.
        view2131230905.setOnClickListener(null);
        view2131230905 = null;
        view2131230892.setOnClickListener(null);
        view2131230892 = null;
        view2131230910.setOnClickListener(null);
        view2131230910 = null;
        view2131230776.setOnClickListener(null);
        view2131230776 = null;
        view2131231104.setOnClickListener(null);
        view2131231104 = null;
    }
}
