/*
 * Drives a payout request form: three presenter calls at start fill the receipt-unit, request-unit
 * and fund-nature spinners, and each spinner's listener records the chosen position for later
 * lookup. Two inline lists, payment rows and other-info rows, each begin with one blank row and
 * grow from add buttons. The presenter calls back totalCount() and totalPrice() to recompute the
 * cached sums, and setTime() fills the loading time. On submit the fields, the parsed payment
 * rows, the cached totals and the current unit are copied into a RequestInfoBean2 and passed to
 * the presenter.
 */
package com.norravio.mining.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.adapter.OtherInfoAdapter;
import com.norravio.mining.adapter.PaymentDetailsAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.RequestPayoutContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.model.FkshBean;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.OtherInfoBean;
import com.norravio.mining.net.model.PaymentDetailsModel;
import com.norravio.mining.net.model.RequestInfoBean2;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.presenter.RequestPayoutPresenterImpl;
import com.norravio.mining.utils.DateUtils;
import com.norravio.mining.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks, so the presenter created in bindPresenter() pushes
 * lists, totals, times and units back into this screen.
 */
public class RequestPayoutActivity2 extends BaseActivity<RequestPayoutPresenterImpl> implements RequestPayoutContract.RequestPayoutIView {
    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.spinner_receiptunits)
    Spinner spinnerReceiptUnits;
    @BindView(R.id.spinner_requestunits)
    Spinner spinnerRequestUnits;
    @BindView(R.id.et_requestpayout_compactnumber)
    EditText etCompactNumber;
    @BindView(R.id.et_requestpayout_contactphone)
    EditText etContactPhone;
    @BindView(R.id.rg_requestpayout)
    RadioGroup radioGroup;
    @BindView(R.id.et_requestpayout_bank)
    EditText etBank;
    @BindView(R.id.et_requestpayout_bankaccount)
    EditText etBankAccount;
    @BindView(R.id.et_requestpayout_paymoney)
    EditText etPayMoney;
    @BindView(R.id.spinner_fundnature)
    Spinner spinnerFundNature;
    /**
     * Adapter for the payment rows; every row read at submit and by the two total methods comes
     * from here.
     */
    private PaymentDetailsAdapter fksyAdapter;
    private List<PaymentDetailsModel> paymentDetailsList;
    private List<UnitsBean> receiptUnitsList;
    private List<UnitsBean> requestUnitsList;
    private List<FundNatureBean> fundNatureList;
    /**
     * Spinner positions from the listeners below; at submit they index the matching list, so they
     * stay 0 until the user picks another entry.
     */
    private int receiptUnitsTag;
    private int requestUnitsTag;
    private int fundNatureTag;
    @BindView(R.id.rlv_qk_list)
    RecyclerView recyclerView;
    @BindView(R.id.et_chxx_ch)
    EditText etChxxCh;
    @BindView(R.id.et_chxx_address)
    EditText etChxxAddress;
    @BindView(R.id.tv_chxx_time)
    TextView tvChxxTime;
    @BindView(R.id.rlv_layout_qtxx)
    RecyclerView rlvQtxxList;
    private OtherInfoAdapter otherInfoAdapter;
    private List<OtherInfoBean> otherInfoBeanList;
    @BindView(R.id.et_details_shl)
    EditText etDetailsShl;
    @BindView(R.id.tv_detail_skfs)
    TextView tvDetailsSkfs;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailsTime;
    @BindView(R.id.et_chxx2_ch)
    EditText etChxx2Ch;
    @BindView(R.id.et_chxx2_address)
    EditText etChxx2Address;
    @BindView(R.id.tv_chxx2_time)
    TextView tvChxx2Time;
    @BindView(R.id.tv_requestpayout_totalnumber)
    TextView tvTotalNumber;
    @BindView(R.id.tv_requestpayout_totalprice)
    TextView tvTotalPrice;
    /**
     * Cached sums, written only by totalCount() and totalPrice() and sent unchanged on submit.
     */
    private int totalCount = 0;
    private double totalPrice = 0d;
    @BindView(R.id.tv_fksy_unit)
    TextView tvFksyUnit;
    /**
     * Unit shown after the count and stored on every payment row at submit; "T" until one is
     * picked from the popup.
     */
    private String mUnit = "T";
    /**
     * Unit options from setUnit(); while null or empty, selectUnit() shows no popup.
     */
    private List<UnitModel> data;

    @Override
    protected int setLayout() {
        return R.layout.activity_requestpayout2;
    }

    @Override
    protected RequestPayoutPresenterImpl bindPresenter() {
        return new RequestPayoutPresenterImpl(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.request_payout_info);
        //付款事由
        fksyAdapter = new PaymentDetailsAdapter(this, this);
        // The layout manager refuses vertical scrolling, so the list never scrolls on its own and
        // the outer page does the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(fksyAdapter);
        // One empty row is seeded so the form opens with a payment row ready to fill.
        paymentDetailsList = new ArrayList<>();
        paymentDetailsList.add(new PaymentDetailsModel());
        fksyAdapter.setNewData(paymentDetailsList);
        //其他信息
        otherInfoAdapter = new OtherInfoAdapter(this);
        rlvQtxxList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvQtxxList.setAdapter(otherInfoAdapter);
        otherInfoBeanList = new ArrayList<>();
        otherInfoBeanList.add(new OtherInfoBean());
        otherInfoAdapter.setNewData(otherInfoBeanList);
        //拉取各种接口
        mPresenter.receiptUnits();
        mPresenter.requestUnits();
        mPresenter.fundNature();
    }

    @Override
    protected void initListener() {
        //收款单位选择部分
        spinnerReceiptUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a receipt unit overwrites the bank and account fields with that unit's
                // values, replacing anything typed there.
                receiptUnitsTag = position;
                etBank.setText(receiptUnitsList.get(position).getOpenBank());
                etBankAccount.setText(receiptUnitsList.get(position).getCardNumber());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //要款单位选择部分
        spinnerRequestUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                requestUnitsTag = position;
                // The contact phone is likewise replaced by the selected request unit's phone.
                etContactPhone.setText(requestUnitsList.get(position).getPhone());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //款项性质选择
        spinnerFundNature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fundNatureTag = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * One handler serves five views; the binding class routes all their clicks here.
     */
    @OnClick({R.id.iv_headline_back, R.id.tv_qkinfo_additem, R.id.tv_chxx_time, R.id.tv_qkinfo_addother, R.id.btn_requestpayout_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.tv_qkinfo_additem:
                fksyAdapter.addData(new PaymentDetailsModel());
                break;
            case R.id.tv_qkinfo_addother:
                otherInfoAdapter.addData(new OtherInfoBean());
                break;
            case R.id.tv_chxx_time:
                // Tag 1 goes to the presenter and comes back through setTime(), which writes only
                // to tvChxxTime for that tag.
                mPresenter.selectTime(1, tvChxxTime.getText().toString());
                break;
            case R.id.btn_requestpayout_submit:
                RequestInfoBean2 infoBean = new RequestInfoBean2();
                infoBean.setPayeeId(receiptUnitsList.get(receiptUnitsTag).getName());
                infoBean.setRequestPayeeId(requestUnitsList.get(requestUnitsTag).getName());
                infoBean.setContractNum(etCompactNumber.getText().toString());
                infoBean.setPhone(etContactPhone.getText().toString());
                // The first radio button maps to 3001 and the second to 3002; if neither is
                // checked, the payment type is left unset.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbt_requestpayout_a:
                        infoBean.setPaymentType(3001);
                        break;
                    case R.id.rbt_requestpayout_b:
                        infoBean.setPaymentType(3002);
                        break;
                }
                infoBean.setOpenBank(etBank.getText().toString());
                infoBean.setBankNumber(etBankAccount.getText().toString());
                // An empty amount stops the submit with a toast before any payment row is read.
                if (TextUtils.isEmpty(etPayMoney.getText().toString())) {
                    ToastUtil.showToast("付款金额未填写");
                    return;
                }
                infoBean.setPayAmount(Double.parseDouble(etPayMoney.getText().toString()));
                infoBean.setType(fundNatureList.get(fundNatureTag).getName());
                List<FkshBean> fkshBeanList = new ArrayList<>();
                // Every row needs its number, price and total; a row without one stops the submit.
                for (int i = 0; i < fksyAdapter.getItemCount(); i++) {
                    if (TextUtils.isEmpty(fksyAdapter.getItem(i).getNumber()) || TextUtils.isEmpty(fksyAdapter.getItem(i).getPrice())
                            || TextUtils.isEmpty(fksyAdapter.getItem(i).getTotalMoney())) {
                        ToastUtil.showToast("付款事由未完善");
                        return;
                    }
                    // Each row's text fields become numbers and are joined with its spec, tax flag
                    // and the current mUnit, so a unit change applies to every row at once. For
                    // example "2", "10" and "20" become 2.0, 10.0 and 20.0.
                    Double number = Double.parseDouble(fksyAdapter.getItem(i).getNumber());
                    double price = Double.parseDouble(fksyAdapter.getItem(i).getPrice());
                    double totalMoney = Double.parseDouble(fksyAdapter.getItem(i).getTotalMoney());
                    fkshBeanList.add(new FkshBean(fksyAdapter.getItem(i).getSpec(), number,
                            price, totalMoney, fksyAdapter.getItem(i).isTax(),mUnit));
                }
                infoBean.setSs_orderpaymentmantter(fkshBeanList);
                infoBean.setLodingShip(etChxxCh.getText().toString());
                infoBean.setLodingPlace(etChxxAddress.getText().toString());
                infoBean.setLodingTime(DateUtils.parseTime(tvChxxTime.getText().toString(), Constant.time2));
                // The totals are the cached values from the last totalCount()/totalPrice() calls
                // and are not recomputed here.
                infoBean.setTotal(totalCount);
                infoBean.setTotalAmount(totalPrice);
                // The user id comes from the user record held by DaoManager.
                infoBean.setUserId(DaoManager.getInstance().getUserBean().getUsrId());
                mPresenter.submit(infoBean);
                break;
        }
    }

    @Override
    public void setReceiptWork(List<UnitsBean> list) {
        // The list is kept so spinner positions can index it; names go into the adapter in the
        // same order, so position n on screen is list item n.
        receiptUnitsList = list;
        List<String> receiptUnit = new ArrayList<>();
        for (UnitsBean bean : list) {
            receiptUnit.add(bean.getName());
        }
        // R.layout.textview draws the closed spinner and simple_spinner_dropdown_item draws each
        // entry of the open list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.textview, receiptUnit);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerReceiptUnits.setAdapter(arrayAdapter);
    }

    @Override
    public void setRequestWork(List<UnitsBean> list) {
        requestUnitsList = list;
        List<String> receiptUnit = new ArrayList<>();
        for (UnitsBean bean : list) {
            receiptUnit.add(bean.getName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.textview, receiptUnit);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerRequestUnits.setAdapter(arrayAdapter);
    }

    @Override
    public void setFundNatureList(List<FundNatureBean> list) {
        fundNatureList = list;
        List<String> receiptUnit = new ArrayList<>();
        for (FundNatureBean bean : list) {
            receiptUnit.add(bean.getName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.textview, receiptUnit);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerFundNature.setAdapter(arrayAdapter);
    }

    @Override
    public void totalCount() {
        // Restarts from 0 and adds each row's number, skipping empty ones: rows "3", "" and "5"
        // give 8, shown as "8T" with the default unit.
        totalCount = 0;
        for (int i = 0; i < fksyAdapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(fksyAdapter.getItem(i).getNumber()))
                totalCount += Integer.parseInt(fksyAdapter.getItem(i).getNumber());
        }
        tvTotalNumber.setText(totalCount+mUnit);
    }

    @Override
    public void totalPrice() {
        // Restarts from 0 and adds each non-empty row total: "12.5" and "7.5" give 20.0, shown as
        // "¥20.0元".
        totalPrice = 0d;
        for (int i = 0; i < fksyAdapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(fksyAdapter.getItem(i).getTotalMoney()))
                totalPrice += Double.parseDouble(fksyAdapter.getItem(i).getTotalMoney());
        }
        tvTotalPrice.setText("¥" + totalPrice + "元");
    }

    @Override
    public void setTime(String time, int tag) {
        // Only tag 1 is handled; any other tag leaves every label unchanged.
        if (tag == 1) {
            tvChxxTime.setText(time);
        }
    }

    @Override
    public void setUnit(List<UnitModel> data) {
        this.data = data;
    }

    @Override
    public void refreshImages(int position, List<String> paths, int type) {

    }

    @OnClick(R.id.tv_fksy_unit)
    void selectUnit() {
        // Without unit options there is nothing to choose, so the click does nothing.
        if (data == null || data.size() <= 0) return;
        showPop();
    }

    public void showPop() {
        // A new popup and adapter are built on each open from the current data list.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list, null, false);
        RecyclerView listView = view.findViewById(R.id.rlv_pop);
        listView.setLayoutManager(new LinearLayoutManager(this));
        final UnitAdapter adapter = new UnitAdapter(R.layout.item_text, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Choosing a unit updates mUnit, the column header and the count label; rows are
                // not touched, since mUnit is read again at submit.
                mUnit = adapter.getItem(i).getName();
                tvFksyUnit.setText("数量/" + mUnit);
                tvTotalNumber.setText(totalCount + mUnit);
            }
        });
        listView.setAdapter(adapter);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside touch lets a tap outside the window close
        // it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAsDropDown(tvFksyUnit, 0, 0);
    }

    /**
     * Shows each unit's name in one text row of the popup list.
     */
    class UnitAdapter extends BaseQuickAdapter<UnitModel, BaseViewHolder> {
        public UnitAdapter(@LayoutRes int layoutResId, @Nullable List<UnitModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnitModel item) {
            helper.setText(R.id.tv_item_text, item.getName());
        }
    }
}
