/*
 * Connects RequestDetailsActivity to its layout, assigning each annotated field from a view found
 * by id. It routes the back, process-toggle, agree and disagree views to onViewClicked through
 * debounced click listeners. The binding keeps the activity and the four clickable views so that
 * unbind can later null every field and detach those listeners, in that order. unbind may run only
 * once.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;
import com.norravio.mining.view.stepview.StepView;

public class RequestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Its being null marks the bindings as already
   * released.
   */
  private RequestDetailsActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener. Three of the four are
   * not stored as fields on the activity.
   */
  private View tvSplcSwitchView;
  private View ivHeadlineBackView;
  private View btnAgreeView;
  private View btnDisagreeView;

  @UiThread
  public RequestDetailsActivity_ViewBinding(RequestDetailsActivity target) {
    // Binds against the activity's decor view, so every id below must exist in the content set
    // from activity_requestdetails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestDetailsActivity_ViewBinding(final RequestDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
    target.tvQkNumber = Utils.findRequiredViewAsType(source, R.id.tv_qkxx_qknumber, "field 'tvQkNumber'", TextView.class);
    target.tvQkTime = Utils.findRequiredViewAsType(source, R.id.tv_qkxx_qktime, "field 'tvQkTime'", TextView.class);
    target.tvQkPerspon = Utils.findRequiredViewAsType(source, R.id.tv_qkxx_qkperson, "field 'tvQkPerspon'", TextView.class);
    target.tvQkCompany = Utils.findRequiredViewAsType(source, R.id.tv_qkxx_qkcompany, "field 'tvQkCompany'", TextView.class);
    target.tvQkMoney = Utils.findRequiredViewAsType(source, R.id.tv_qkxx_qkmoney, "field 'tvQkMoney'", TextView.class);
    target.rlvFksyList = Utils.findRequiredViewAsType(source, R.id.rlv_qk_list, "field 'rlvFksyList'", RecyclerView.class);
    target.llChxx = Utils.findRequiredViewAsType(source, R.id.ll_chxx, "field 'llChxx'", LinearLayout.class);
    target.etChxxCh = Utils.findRequiredViewAsType(source, R.id.et_chxx_ch, "field 'etChxxCh'", EditText.class);
    target.etChxxAddress = Utils.findRequiredViewAsType(source, R.id.et_chxx_address, "field 'etChxxAddress'", EditText.class);
    target.tvChxxTime = Utils.findRequiredViewAsType(source, R.id.tv_chxx_time, "field 'tvChxxTime'", TextView.class);
    target.llQtxx = Utils.findRequiredViewAsType(source, R.id.layout_qtxx, "field 'llQtxx'", LinearLayout.class);
    target.rlvQtxxList = Utils.findRequiredViewAsType(source, R.id.rlv_layout_qtxx, "field 'rlvQtxxList'", RecyclerView.class);
    target.llZjmx = Utils.findRequiredViewAsType(source, R.id.layout_zjmx, "field 'llZjmx'", LinearLayout.class);
    target.etZjmxShl = Utils.findRequiredViewAsType(source, R.id.et_zjmx_shl, "field 'etZjmxShl'", EditText.class);
    target.etZjmxSkfs = Utils.findRequiredViewAsType(source, R.id.et_zjmx_skfs, "field 'etZjmxSkfs'", EditText.class);
    target.tvZjmxTime = Utils.findRequiredViewAsType(source, R.id.tv_zjmx_time, "field 'tvZjmxTime'", TextView.class);
    target.layoutChxx2 = Utils.findRequiredViewAsType(source, R.id.layout_chxx2, "field 'layoutChxx2'", LinearLayout.class);
    target.etChxx2Ch = Utils.findRequiredViewAsType(source, R.id.et_chxx2_ch, "field 'etChxx2Ch'", EditText.class);
    target.etChxx2Address = Utils.findRequiredViewAsType(source, R.id.et_chxx2_address, "field 'etChxx2Address'", EditText.class);
    target.tvChxx2Time = Utils.findRequiredViewAsType(source, R.id.tv_chxx2_time, "field 'tvChxx2Time'", TextView.class);
    target.layoutBz = Utils.findRequiredViewAsType(source, R.id.layout_bz, "field 'layoutBz'", LinearLayout.class);
    target.etBzContent = Utils.findRequiredViewAsType(source, R.id.et_bz_content, "field 'etBzContent'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The toggle is both a field and a click target, so it is found as a plain View first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_splc_switch, "field 'tvSplcSwitch' and method 'onViewClicked'");
    target.tvSplcSwitch = Utils.castView(view, R.id.tv_splc_switch, "field 'tvSplcSwitch'", TextView.class);
    tvSplcSwitchView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks. A fast double tap on Agree therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, because the activity only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.stepView = Utils.findRequiredViewAsType(source, R.id.sv_layout_splc, "field 'stepView'", StepView.class);
    target.rlvPicList = Utils.findRequiredViewAsType(source, R.id.rlv_piclist, "field 'rlvPicList'", RecyclerView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'llButton'", LinearLayout.class);
    target.tvFksyUnit = Utils.findRequiredViewAsType(source, R.id.tv_fksy_unit, "field 'tvFksyUnit'", TextView.class);
    target.rlChxx2Ch = Utils.findRequiredViewAsType(source, R.id.rl_chxx2_ch, "field 'rlChxx2Ch'", RelativeLayout.class);
    target.llChxx2Time = Utils.findRequiredViewAsType(source, R.id.ll_chxx2_time, "field 'llChxx2Time'", LinearLayout.class);
    // The back arrow has no activity field. It is held only for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
    ivHeadlineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disagree, "method 'onViewClicked'");
    btnDisagreeView = view;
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
    RequestDetailsActivity target = this.target;
    // A second call to unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call is detected even if the rest of
    // this method stops partway.
    this.target = null;

    target.tvTitle = null;
    target.tvQkNumber = null;
    target.tvQkTime = null;
    target.tvQkPerspon = null;
    target.tvQkCompany = null;
    target.tvQkMoney = null;
    target.rlvFksyList = null;
    target.llChxx = null;
    target.etChxxCh = null;
    target.etChxxAddress = null;
    target.tvChxxTime = null;
    target.llQtxx = null;
    target.rlvQtxxList = null;
    target.llZjmx = null;
    target.etZjmxShl = null;
    target.etZjmxSkfs = null;
    target.tvZjmxTime = null;
    target.layoutChxx2 = null;
    target.etChxx2Ch = null;
    target.etChxx2Address = null;
    target.tvChxx2Time = null;
    target.layoutBz = null;
    target.etBzContent = null;
    target.scrollView = null;
    target.tvSplcSwitch = null;
    target.line = null;
    target.stepView = null;
    target.rlvPicList = null;
    target.llButton = null;
    target.tvFksyUnit = null;
    target.rlChxx2Ch = null;
    target.llChxx2Time = null;

    // Removing the listeners breaks the link from each view back to the released activity through
    // the anonymous listener.
    tvSplcSwitchView.setOnClickListener(null);
    tvSplcSwitchView = null;
    ivHeadlineBackView.setOnClickListener(null);
    ivHeadlineBackView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
  }
}
