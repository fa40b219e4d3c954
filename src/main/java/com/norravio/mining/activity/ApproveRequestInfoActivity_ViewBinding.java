/*
 * Connects an ApproveRequestInfoActivity to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under a root view and writes it into the
 * matching activity field. It also attaches debounced click listeners that forward to the
 * activity's onViewClicked or selectUnit, and keeps each clicked view in a field of this object.
 * unbind later reverses all of it: it clears the activity's view fields, detaches every listener
 * and drops this object's references. It may run only once.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

public class ApproveRequestInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views. It is set in the constructor and nulled by unbind, which is
     * how a second unbind call is detected.
     */
    private ApproveRequestInfoActivity target;

    /**
     * Each of these fields holds one view that received a click listener, so unbind can detach
     * exactly those listeners. For six of them the activity keeps no field of its own, so this is
     * the only reference.
     */
    private View view2131230913;
    private View view2131231086;
    private View view2131230892;
    private View view2131231104;
    private View view2131231111;
    private View view2131230914;
    private View view2131230924;
    private View view2131230767;

    @UiThread
    public ApproveRequestInfoActivity_ViewBinding(ApproveRequestInfoActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The activity's content must already be set, or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveRequestInfoActivity_ViewBinding(final ApproveRequestInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException when the id is absent
        // under source or the view is not of the given class; the quoted description goes into the
        // message. Lookups run in order, so a failure partway leaves earlier fields set and later
        // listeners unattached.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.spinnerReceiptUnits = Utils.findRequiredViewAsType(source, R.id.spinner_receiptunits, "field 'spinnerReceiptUnits'", Spinner.class);
        target.etRecepitUnits = Utils.findRequiredViewAsType(source, R.id.et_receipt_units, "field 'etRecepitUnits'", EditText.class);
        target.spinnerRequestUnits = Utils.findRequiredViewAsType(source, R.id.spinner_requestunits, "field 'spinnerRequestUnits'", Spinner.class);
        target.etCompactNumber = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_compactnumber, "field 'etCompactNumber'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_contactphone, "field 'etContactPhone'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_requestpayout, "field 'radioGroup'", RadioGroup.class);
        target.radioButtonA = Utils.findRequiredViewAsType(source, R.id.rbt_requestpayout_a, "field 'radioButtonA'", RadioButton.class);
        target.radioButtonB = Utils.findRequiredViewAsType(source, R.id.rbt_requestpayout_b, "field 'radioButtonB'", RadioButton.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_bank, "field 'etBank'", EditText.class);
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_bankaccount, "field 'etBankAccount'", EditText.class);
        target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_paymoney, "field 'etPayMoney'", EditText.class);
        target.spinnerFundNature = Utils.findRequiredViewAsType(source, R.id.spinner_fundnature, "field 'spinnerFundNature'", Spinner.class);
        target.rlvFksyList = Utils.findRequiredViewAsType(source, R.id.rlv_qk_list, "field 'rlvFksyList'", RecyclerView.class);
        target.etChxxCh = Utils.findRequiredViewAsType(source, R.id.et_chxx_ch, "field 'etChxxCh'", EditText.class);
        target.etChxxAddress = Utils.findRequiredViewAsType(source, R.id.et_chxx_address, "field 'etChxxAddress'", EditText.class);
        target.tvChxxTime = Utils.findRequiredViewAsType(source, R.id.tv_chxx_time, "field 'tvChxxTime'", TextView.class);
        target.llQtxx = Utils.findRequiredViewAsType(source, R.id.layout_qtxx, "field 'llQtxx'", LinearLayout.class);
        target.rlvQtxxList = Utils.findRequiredViewAsType(source, R.id.rlv_layout_qtxx, "field 'rlvQtxxList'", RecyclerView.class);
        target.llZjmx = Utils.findRequiredViewAsType(source, R.id.layout_zjmx, "field 'llZjmx'", LinearLayout.class);
        target.etZjmxShl = Utils.findRequiredViewAsType(source, R.id.et_zjmx_shl, "field 'etZjmxShl'", EditText.class);
        target.etZjmxSkfs = Utils.findRequiredViewAsType(source, R.id.et_zjmx_skfs, "field 'etZjmxSkfs'", EditText.class);
        target.tvZjmxTime = Utils.findRequiredViewAsType(source, R.id.tv_zjmx_time, "field 'tvZjmxTime'", TextView.class);
        target.etChxx2Ch = Utils.findRequiredViewAsType(source, R.id.et_chxx2_ch, "field 'etChxx2Ch'", EditText.class);
        target.etChxx2Address = Utils.findRequiredViewAsType(source, R.id.et_chxx2_address, "field 'etChxx2Address'", EditText.class);
        target.tvChxx2Time = Utils.findRequiredViewAsType(source, R.id.tv_chxx2_time, "field 'tvChxx2Time'", TextView.class);
        target.llBz = Utils.findRequiredViewAsType(source, R.id.layout_bz, "field 'llBz'", LinearLayout.class);
        target.etBzContent = Utils.findRequiredViewAsType(source, R.id.et_bz_content, "field 'etBzContent'", EditText.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_requestpayout_totalnumber, "field 'tvTotalNumber'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_requestpayout_totalprice, "field 'tvTotalPrice'", TextView.class);
        target.llChxx2 = Utils.findRequiredViewAsType(source, R.id.layout_chxx2, "field 'llChxx2'", LinearLayout.class);
        target.rlChxx2Ch = Utils.findRequiredViewAsType(source, R.id.rl_chxx2_ch, "field 'rlChxx2Ch'", RelativeLayout.class);
        // A view that is both a field and a click target is found once with findRequiredView, then
        // cast for the field. The stored field, the listener's view and the view kept for unbind
        // are therefore the same object.
        view = Utils.findRequiredView(source, R.id.ll_chxx2_time, "field 'llChxx2Time' and method 'onViewClicked'");
        target.llChxx2Time = Utils.castView(view, R.id.ll_chxx2_time, "field 'llChxx2Time'", LinearLayout.class);
        view2131230913 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handed off, so a quick double tap does not call the handler twice. The clicked view
        // is passed on so onViewClicked can tell sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChxx2Address = Utils.findRequiredViewAsType(source, R.id.tv_chxx2_address, "field 'tvChxx2Address'", TextView.class);
        target.etQkinfoFkdw = Utils.findRequiredViewAsType(source, R.id.et_qkinfo_fkdw, "field 'etQkinfoFkdw'", EditText.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.rlvAnnounceImages = Utils.findRequiredViewAsType(source, R.id.rlv_announce_images, "field 'rlvAnnounceImages'", RecyclerView.class);
        target.rlvPicList = Utils.findRequiredViewAsType(source, R.id.rlv_piclist, "field 'rlvPicList'", RecyclerView.class);
        // Unlike the other click targets, this one calls selectUnit with no argument, so the
        // clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.tv_fksy_unit, "field 'tvFksyUnit' and method 'selectUnit'");
        target.tvFksyUnit = Utils.castView(view, R.id.tv_fksy_unit, "field 'tvFksyUnit'", TextView.class);
        view2131231086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectUnit();
            }
        });
        // The remaining click targets have no field in the activity. They are looked up only to
        // attach a listener and are kept here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131230892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qkinfo_additem, "method 'onViewClicked'");
        view2131231104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qtinfo_additem, "method 'onViewClicked'");
        view2131231111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chxx_time, "method 'onViewClicked'");
        view2131230914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zjmx_sktime, "method 'onViewClicked'");
        view2131230924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button shares onViewClicked with the back icon, both add-item labels and the
        // time rows, so only the passed view distinguishes these sources.
        view = Utils.findRequiredView(source, R.id.btn_approver_submit, "method 'onViewClicked'");
        view2131230767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and nulled before anything else, so a second call hits the null check
        // and throws instead of touching the views again.
        ApproveRequestInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets it release its views after unbinding. Activity code
        // that reads these fields afterwards gets null.
        target.scrollView = null;
        target.tvTitle = null;
        target.spinnerReceiptUnits = null;
        target.etRecepitUnits = null;
        target.spinnerRequestUnits = null;
        target.etCompactNumber = null;
        target.etContactPhone = null;
        target.radioGroup = null;
        target.radioButtonA = null;
        target.radioButtonB = null;
        target.etBank = null;
        target.etBankAccount = null;
        target.etPayMoney = null;
        target.spinnerFundNature = null;
        target.rlvFksyList = null;
        target.etChxxCh = null;
        target.etChxxAddress = null;
        target.tvChxxTime = null;
        target.llQtxx = null;
        target.rlvQtxxList = null;
        target.llZjmx = null;
        target.etZjmxShl = null;
        target.etZjmxSkfs = null;
        target.tvZjmxTime = null;
        target.etChxx2Ch = null;
        target.etChxx2Address = null;
        target.tvChxx2Time = null;
        target.llBz = null;
        target.etBzContent = null;
        target.tvTotalNumber = null;
        target.tvTotalPrice = null;
        target.llChxx2 = null;
        target.rlChxx2Ch = null;
        target.llChxx2Time = null;
        target.tvChxx2Address = null;
        target.etQkinfoFkdw = null;
        target.rlv = null;
        target.tvTag = null;
        target.rlvAnnounceImages = null;
        target.rlvPicList = null;
        target.tvFksyUnit = null;

        // Listeners are removed before the references are dropped. The anonymous listeners capture
        // target, so leaving them on the views would keep the activity reachable through them.
        view2131230913.setOnClickListener(null);
        view2131230913 = null;
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
        view2131230892.setOnClickListener(null);
        view2131230892 = null;
        view2131231104.setOnClickListener(null);
        view2131231104 = null;
        view2131231111.setOnClickListener(null);
        view2131231111 = null;
        view2131230914.setOnClickListener(null);
        view2131230914 = null;
        view2131230924.setOnClickListener(null);
        view2131230924 = null;
        view2131230767.setOnClickListener(null);
        view2131230767 = null;
    }
}
