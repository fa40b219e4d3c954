/*
 * Shows one payout request (请款) with read-only detail sections, and lets approver roles accept or
 * refuse it. initView reads the order id, role code and self flag from the intent extras. It then
 * decides whether the remarks box and the approval buttons are visible, asks the presenter for the
 * order, and prepares the list adapters. The presenter answers through setData, which fills each
 * section and hides the ones without data. Both Agree and the refusal dialog send their decision
 * back through mPresenter.approve with the same orderId.
 */
package com.norravio.mining.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norravio.mining.R;
import com.norravio.mining.adapter.FksyListAdapter;
import com.norravio.mining.adapter.ImageAdapter;
import com.norravio.mining.adapter.OtherInfoAdapter2;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.RequestDetailsContract;
import com.norravio.mining.net.model.FileListBean;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.presenter.RequestDetailsPresenterImpl;
import com.norravio.mining.utils.DateUtils;
import com.norravio.mining.utils.ToastUtil;
import com.norravio.mining.view.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc： 请款申请 详情
 */

public class RequestDetailsActivity extends BaseActivity<RequestDetailsPresenterImpl> implements RequestDetailsContract.RequestDetailsIView {
    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.tv_qkxx_qknumber)
    TextView tvQkNumber;
    @BindView(R.id.tv_qkxx_qktime)
    TextView tvQkTime;
    @BindView(R.id.tv_qkxx_qkperson)
    TextView tvQkPerspon;
    @BindView(R.id.tv_qkxx_qkcompany)
    TextView tvQkCompany;
    @BindView(R.id.tv_qkxx_qkmoney)
    TextView tvQkMoney;
    @BindView(R.id.rlv_qk_list)
    RecyclerView rlvFksyList;
    @BindView(R.id.ll_chxx)   //装货信息
            LinearLayout llChxx;
    @BindView(R.id.et_chxx_ch)
    EditText etChxxCh;
    @BindView(R.id.et_chxx_address)
    EditText etChxxAddress;
    @BindView(R.id.tv_chxx_time)
    TextView tvChxxTime;
    @BindView(R.id.layout_qtxx)
    LinearLayout llQtxx;
    @BindView(R.id.rlv_layout_qtxx)
    RecyclerView rlvQtxxList;
    @BindView(R.id.layout_zjmx)
    LinearLayout llZjmx;
    @BindView(R.id.et_zjmx_shl)
    EditText etZjmxShl;
    @BindView(R.id.et_zjmx_skfs)
    EditText etZjmxSkfs;
    @BindView(R.id.tv_zjmx_time)
    TextView tvZjmxTime;
    @BindView(R.id.layout_chxx2)   //卸货信息
            LinearLayout layoutChxx2;
    @BindView(R.id.et_chxx2_ch)
    EditText etChxx2Ch;
    @BindView(R.id.et_chxx2_address)
    EditText etChxx2Address;
    @BindView(R.id.tv_chxx2_time)
    TextView tvChxx2Time;
    @BindView(R.id.layout_bz)
    LinearLayout layoutBz;
    @BindView(R.id.et_bz_content)
    EditText etBzContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_splc_switch)
    TextView tvSplcSwitch;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sv_layout_splc)    //审核流程
            StepView stepView;
    @BindView(R.id.rlv_piclist)
    RecyclerView rlvPicList;
    @BindView(R.id.layout_button)    //底部按钮
            LinearLayout llButton;
    @BindView(R.id.tv_fksy_unit)
    TextView tvFksyUnit;
    @BindView(R.id.rl_chxx2_ch)
    RelativeLayout rlChxx2Ch;
    @BindView(R.id.ll_chxx2_time)
    LinearLayout llChxx2Time;

    /**
     * Arrow icons for the process toggle. initView gives them explicit bounds because
     * setCompoundDrawables draws a drawable with its own bounds, and a drawable with no bounds set
     * would not be visible.
     */
    private Drawable icZk;
    private Drawable icSq;
    /**
     * Taken from the extras, where a missing key reads as 0. It is used for the initial fetch and
     * for both approval calls.
     */
    private int orderId;
    private FksyListAdapter fksyListAdapter;
    private OtherInfoAdapter2 otherInfoAdapter2;    //其他信息
    private boolean isOpen = true;     //展开
    private ImageAdapter imgAdapter;
    /**
     * Built the first time Disagree is tapped and reused afterwards, so text typed into the
     * refusal field is still there when the dialog is reopened.
     */
    private Dialog dialog;
    /**
     * Role code from the extras; initView uses it only to choose whether the remarks box and
     * buttons are shown.
     */
    private int indentityId;
    private String stateCode;
    /**
     * When true, the remarks box and buttons are hidden whatever the role code says.
     */
    private boolean isself = false;

    @Override
    protected RequestDetailsPresenterImpl bindPresenter() {
        return new RequestDetailsPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_requestdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.request_payout_details);

        // Assumes the activity was started with extras; the role code and order id come from int
        // keys and the state code from a string key.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getInt(Constant.OrderId);
        indentityId = bundle.getInt(Constant.indentityId);
        stateCode = bundle.getString(Constant.type);
        isself = bundle.getBoolean(Constant.isself, false);

        // Roles -1, CHUNA, user and salesman only view the request, so the remarks box and buttons
        // are hidden for them. Any other code gets both.
        switch (indentityId) {
            case -1:
                layoutBz.setVisibility(View.GONE);
                llButton.setVisibility(View.GONE);
                break;
            case Constant.CHUNA:
                layoutBz.setVisibility(View.GONE);
                llButton.setVisibility(View.GONE);
                break;
            case Constant.user:
            case Constant.salesman:
                layoutBz.setVisibility(View.GONE);
                llButton.setVisibility(View.GONE);
                break;
            default:
                layoutBz.setVisibility(View.VISIBLE);
                llButton.setVisibility(View.VISIBLE);
                break;
        }


        // This runs after the role switch, so the self flag overrides even a role that would
        // otherwise see the buttons.
        if (isself) {
            layoutBz.setVisibility(View.GONE);
            llButton.setVisibility(View.GONE);
        }

        //请求数据
        mPresenter.getData(orderId);

        // Both lists get a vertical LinearLayoutManager. Their rows come later from setData
        // through setNewData.
        fksyListAdapter = new FksyListAdapter(this);
        rlvFksyList.setLayoutManager(new LinearLayoutManager(this));
        rlvFksyList.setAdapter(fksyListAdapter);

        otherInfoAdapter2 = new OtherInfoAdapter2(this);
        rlvQtxxList.setLayoutManager(new LinearLayoutManager(this));
        rlvQtxxList.setAdapter(otherInfoAdapter2);

        icZk = ContextCompat.getDrawable(getContext(), R.drawable.ic_zk);
        icSq = ContextCompat.getDrawable(getContext(), R.drawable.ic_sq);
        // Without these bounds, the setCompoundDrawables calls in the toggle would draw nothing
        // next to the label.
        icZk.setBounds(0, 0, icZk.getIntrinsicWidth(), icZk.getIntrinsicHeight());
        icSq.setBounds(0, 0, icSq.getIntrinsicWidth(), icSq.getIntrinsicHeight());

        initImagesRecycler();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Also reached through the debounced listeners registered by the view binding, one for each of
     * the four ids.
     */
    @OnClick({R.id.iv_headline_back, R.id.tv_splc_switch, R.id.btn_agree, R.id.btn_disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.tv_splc_switch:    //展开收起
                // isOpen starts true, so the first tap collapses the step view and shows the
                // expand label with the down-style icon. The next tap reverses this.
                if (isOpen) {
                    tvSplcSwitch.setText("展开");
                    tvSplcSwitch.setCompoundDrawables(null, null, icZk, null);
                    isOpen = false;
                    line.setVisibility(View.GONE);
                    stepView.setVisibility(View.GONE);
                } else {
                    tvSplcSwitch.setText("收起");
                    tvSplcSwitch.setCompoundDrawables(null, null, icSq, null);
                    isOpen = true;
                    line.setVisibility(View.VISIBLE);
                    stepView.setVisibility(View.VISIBLE);
                    // The scroll is posted so that it runs after the step view becomes visible and
                    // is laid out. Scrolling right away would stop at the old bottom.
                    scrollView.post(new Runnable() {    //滑动到底部
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case R.id.btn_agree:   //同意
                // Approval sends the remarks text as typed and an empty refusal reason.
                mPresenter.approve(orderId, Constant.argee, etBzContent.getText().toString(), "");
                break;
            case R.id.btn_disagree:   //拒绝
                refuseDialog();
                break;
        }
    }

    @Override
    public void setData(final OrderDetails data) {
        // Called by the presenter with the loaded order. Every section below is filled from the
        // same object.
        tvQkNumber.setText("请款编号：" + data.getContractNum());
        // createTime arrives as a string and is parsed as a decimal long before formatting. A
        // non-numeric value would throw NumberFormatException here.
        tvQkTime.setText("请款时间：" + DateUtils.formatTime(Long.parseLong(data.getCreateTime()), Constant.time1));
        tvQkPerspon.setText("申请人：" + data.getApplicant());
        tvQkCompany.setText("付款单位：" + data.getRequestPayee());
        tvQkMoney.setText(data.getPayAmount() + "元");

        // The unit header is read from the first payment-reason item, so getPayMantter() must be
        // non-null with at least one entry.
        tvFksyUnit.setText("数量/" + data.getPayMantter().get(0).getUnit());
        tvFksyUnit.setClickable(false);
        fksyListAdapter.setNewData(data.getPayMantter());       //付款事由

        // Turning off touch focus stops the keyboard from opening, so these fields act as
        // read-only labels.
        etChxxCh.setFocusableInTouchMode(false);
        etChxxAddress.setFocusableInTouchMode(false);
        // The loading block is hidden only when ship, place and time are all empty. Otherwise each
        // non-empty part is shown, and empty ones keep their layout defaults.
        if (TextUtils.isEmpty(data.getLodingShip()) && TextUtils.isEmpty(data.getLodingPlace())
                && TextUtils.isEmpty(data.getLodingTime())) {   //无数据不显示
            llChxx.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(data.getLodingShip()))
                etChxxCh.setText(data.getLodingShip());     //船
            if (!TextUtils.isEmpty(data.getLodingPlace()))
                etChxxAddress.setText(data.getLodingPlace());   //地址
            if (!TextUtils.isEmpty(data.getLodingTime()))
                tvChxxTime.setText(DateUtils.formatTime(Long.parseLong(data.getLodingTime()), Constant.time2));   //时间
        }


        //其他信息
        if (data.getOtherMessage() == null) {
            // Only a null list hides this section; an empty list leaves it visible with no rows.
            llQtxx.setVisibility(View.GONE);
        } else {
            llQtxx.setVisibility(View.VISIBLE);
            otherInfoAdapter2.setNewData(data.getOtherMessage());
        }

        //资金明细
        if (TextUtils.isEmpty(data.getPayeeType())) {
            // The whole fund-details block depends on payeeType alone. With payeeType set but no
            // payTime, the block shows and the time is left blank.
            llZjmx.setVisibility(View.GONE);
        } else {
            llZjmx.setVisibility(View.VISIBLE);
            etZjmxShl.setFocusableInTouchMode(false);
            // Concatenating with an empty string turns the rate into text, whatever its type,
            // before it is set.
            etZjmxShl.setText("" + data.getEstimatedRate());
            etZjmxSkfs.setFocusableInTouchMode(false);
            etZjmxSkfs.setText(data.getPayeeType());
            if (!TextUtils.isEmpty(data.getPayTime()))
                tvZjmxTime.setText(DateUtils.formatTime(Long.parseLong(data.getPayTime()), Constant.time2));
        }

        //卸货信息
        etChxx2Ch.setFocusableInTouchMode(false);
        etChxx2Address.setFocusableInTouchMode(false);
        // Same all-empty rule as the loading block, but this also hides the ship row container.
        if (TextUtils.isEmpty(data.getUnLodingShip()) && TextUtils.isEmpty(data.getUnLodingPlace())
                && TextUtils.isEmpty(data.getUnLodingTime())) {   //无数据不显示
            layoutChxx2.setVisibility(View.GONE);
            rlChxx2Ch.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(data.getUnLodingShip())) {
                etChxx2Ch.setText(data.getUnLodingShip());     //船
            }
            if (!TextUtils.isEmpty(data.getUnLodingPlace())) {
                etChxx2Address.setText(data.getUnLodingPlace());   //地址
            }
            if (!TextUtils.isEmpty(data.getUnLodingTime())) {
                tvChxx2Time.setText(DateUtils.formatTime(Long.parseLong(data.getUnLodingTime()), Constant.time2));
            } else {
                // Unlike the loading block, a missing unloading time hides its whole row instead
                // of leaving it blank.
                llChxx2Time.setVisibility(View.GONE);
            }
        }

        //审核流程步骤
        List<OrderDetails.OrderFlowBean> orderFlow = data.getOrderFlow();
        // The step view is only given data when at least one flow step exists.
        if (orderFlow != null && orderFlow.size() > 0) {
            stepView.setmDatas(orderFlow);
        }

        //图片
        if (data.getFileList() != null && data.getFileList().size() > 0) {
            // The picture strip is made visible only when files exist, and the click listener is
            // attached only in that case.
            imgAdapter.setNewData(data.getFileList());
            rlvPicList.setVisibility(View.VISIBLE);
            imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The full URL list is rebuilt on each tap, so the viewer can page through
                    // every file. It starts at the tapped position, passed under the "index" key.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < data.getFileList().size(); i++) {
                        list.add(data.getFileList().get(i).getUrl());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("url", list);
                    bundle.putInt("index", position);
                    startActivity(PhotoViewActivity.class, bundle);

                }
            });
        }
    }

    /**
     * Horizontal strip of thumbnails. It is called from initView so that imgAdapter exists before
     * setData uses it.
     */
    private void initImagesRecycler() {
        rlvPicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlvPicList.setItemAnimator(new DefaultItemAnimator());
        // Starts with null data; rows arrive through setNewData in setData.
        imgAdapter = new ImageAdapter(R.layout.item_image2, null);
        rlvPicList.setAdapter(imgAdapter);
    }

    private void refuseDialog() {
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_refuse, null);
            dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(view);
            // The dialog closes only through the cancel button, not by tapping outside it.
            dialog.setCanceledOnTouchOutside(false);

            final EditText etContent = view.findViewById(R.id.et_refuse_content);
            TextView tvSure = view.findViewById(R.id.tv_refuse_sure);
            TextView tvCancel = view.findViewById(R.id.tv_refuse_cancel);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty refusal reason is rejected with a toast and nothing is sent.
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        ToastUtil.showToast("请输入拒绝理由");
                    } else {
                        // Refusal sends the not_pass code, the remarks text (or an empty string),
                        // and the reason from the dialog field.
                        mPresenter.approve(orderId, Constant.not_pass, TextUtils.isEmpty(etBzContent.getText().toString())
                                ? "" : etBzContent.getText().toString(), etContent.getText().toString());
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is only hidden, not cleared, which is why the cached instance
                    // keeps its text.
                    dialog.dismiss();
                }
            });
        }
        // Each tap on Disagree shows the same dialog instance.
        dialog.show();
    }

}
