/*
 * Connects RequestPayoutActivity2's ButterKnife fields and click handlers to the views in a
 * layout. The constructor looks up every required id under the source view, assigns the activity's
 * fields, and sets debounced click listeners that call onViewClicked or selectUnit. Each view
 * given a listener is also kept in a field so unbind() can clear it. unbind() then nulls the
 * activity's view fields and drops those listeners, and it can run only once per binding.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

public class RequestPayoutActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which is how a second unbind() is detected.
   */
  private RequestPayoutActivity2 target;

  /**
   * These fields hold the views that got click listeners, so unbind() can remove each listener.
   */
  private View view2131231075;

  private View view2131231086;

  private View view2131230892;

  private View view2131231104;

  private View view2131231105;

  private View view2131230776;

  @UiThread
  public RequestPayoutActivity2_ViewBinding(RequestPayoutActivity2 target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestPayoutActivity2_ViewBinding(final RequestPayoutActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
    target.spinnerReceiptUnits = Utils.findRequiredViewAsType(source, R.id.spinner_receiptunits, "field 'spinnerReceiptUnits'", Spinner.class);
    target.spinnerRequestUnits = Utils.findRequiredViewAsType(source, R.id.spinner_requestunits, "field 'spinnerRequestUnits'", Spinner.class);
    target.etCompactNumber = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_compactnumber, "field 'etCompactNumber'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_contactphone, "field 'etContactPhone'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_requestpayout, "field 'radioGroup'", RadioGroup.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_bank, "field 'etBank'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_bankaccount, "field 'etBankAccount'", EditText.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.et_requestpayout_paymoney, "field 'etPayMoney'", EditText.class);
    target.spinnerFundNature = Utils.findRequiredViewAsType(source, R.id.spinner_fundnature, "field 'spinnerFundNature'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_qk_list, "field 'recyclerView'", RecyclerView.class);
    target.etChxxCh = Utils.findRequiredViewAsType(source, R.id.et_chxx_ch, "field 'etChxxCh'", EditText.class);
    target.etChxxAddress = Utils.findRequiredViewAsType(source, R.id.et_chxx_address, "field 'etChxxAddress'", EditText.class);
    // tvChxxTime is both a bound field and a click source, so it is found first, cast to TextView,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_chxx_time, "field 'tvChxxTime' and method 'onViewClicked'");
    target.tvChxxTime = Utils.castView(view, R.id.tv_chxx_time, "field 'tvChxxTime'", TextView.class);
    view2131231075 = view;
    // The debouncing listener lets one click through and drops further clicks until it resets, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvQtxxList = Utils.findRequiredViewAsType(source, R.id.rlv_layout_qtxx, "field 'rlvQtxxList'", RecyclerView.class);
    target.etDetailsShl = Utils.findRequiredViewAsType(source, R.id.et_details_shl, "field 'etDetailsShl'", EditText.class);
    target.tvDetailsSkfs = Utils.findRequiredViewAsType(source, R.id.tv_detail_skfs, "field 'tvDetailsSkfs'", TextView.class);
    target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailsTime'", TextView.class);
    target.etChxx2Ch = Utils.findRequiredViewAsType(source, R.id.et_chxx2_ch, "field 'etChxx2Ch'", EditText.class);
    target.etChxx2Address = Utils.findRequiredViewAsType(source, R.id.et_chxx2_address, "field 'etChxx2Address'", EditText.class);
    target.tvChxx2Time = Utils.findRequiredViewAsType(source, R.id.tv_chxx2_time, "field 'tvChxx2Time'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_requestpayout_totalnumber, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_requestpayout_totalprice, "field 'tvTotalPrice'", TextView.class);
    // The unit label's click goes to selectUnit() rather than onViewClicked().
    view = Utils.findRequiredView(source, R.id.tv_fksy_unit, "field 'tvFksyUnit' and method 'selectUnit'");
    target.tvFksyUnit = Utils.castView(view, R.id.tv_fksy_unit, "field 'tvFksyUnit'", TextView.class);
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnit();
      }
    });
    // Back, add-item, add-other and submit have no field; they are looked up only to attach
    // listeners that forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
    view2131230892 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_qkinfo_addother, "method 'onViewClicked'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requestpayout_submit, "method 'onViewClicked'");
    view2131230776 = view;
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
    RequestPayoutActivity2 target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbinding.
    target.tvTitle = null;
    target.spinnerReceiptUnits = null;
    target.spinnerRequestUnits = null;
    target.etCompactNumber = null;
    target.etContactPhone = null;
    target.radioGroup = null;
    target.etBank = null;
    target.etBankAccount = null;
    target.etPayMoney = null;
    target.spinnerFundNature = null;
    target.recyclerView = null;
    target.etChxxCh = null;
    target.etChxxAddress = null;
    target.tvChxxTime = null;
    target.rlvQtxxList = null;
    target.etDetailsShl = null;
    target.tvDetailsSkfs = null;
    target.tvDetailsTime = null;
    target.etChxx2Ch = null;
    target.etChxx2Address = null;
    target.tvChxx2Time = null;
    target.tvTotalNumber = null;
    target.tvTotalPrice = null;
    target.tvFksyUnit = null;

    // The listeners capture target, so clearing them drops those references from the views.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
  }
}
