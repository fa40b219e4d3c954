/*
 * Collects a payment request (payee and payer, bank details, fund type, itemised payment reasons,
 * loading details, remark and up to six photos) and hands it to the approver-selection screen. The
 * presenter loads the lookup lists and measurement units, and returns them through the setter
 * callbacks, which fill the spinners and lists. Spinner picks, taps on the suggestion list and
 * text typed into the payee field all write into the same payee, bank and account fields, with the
 * isSelect flag deciding whether typing reopens the suggestion list. On submit, the form is
 * checked field by field into one RequestInfoBean. Any chosen images are uploaded first, and
 * SelectApproverActivity opens only once every upload has returned a URL.
 */
package com.norravio.mining.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.adapter.AddImageAdapter;
import com.norravio.mining.adapter.PaymentDetailsAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.RequestPayoutContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.model.PicModel;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.FkshBean;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.PaymentDetailsModel;
import com.norravio.mining.net.model.PicBean;
import com.norravio.mining.net.model.RequestInfoBean;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.presenter.RequestPayoutPresenterImpl;
import com.norravio.mining.utils.DateUtils;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class RequestPayoutActivity extends BaseActivity<RequestPayoutPresenterImpl> implements RequestPayoutContract.RequestPayoutIView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * View fields are bound by ButterKnife from activity_requestpayout, so they can be used only
     * after the base class has inflated the layout and run the binding.
     */
    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.tv_requestpayout_totalnumber)
    TextView tvTotalNumber;
    @BindView(R.id.tv_requestpayout_totalprice)
    TextView tvTotalPrice;
    @BindView(R.id.spinner_receiptunits)
    Spinner spinnerReceiptUnits;
    @BindView(R.id.et_receipt_units)
    EditText etRecepitUnits;
    @BindView(R.id.spinner_requestunits)
    Spinner spinnerRequestUnits;
    @BindView(R.id.et_qkinfo_fkdw)
    EditText etQkinfoFkdw;
    @BindView(R.id.spinner_fundnature)
    Spinner spinnerFundNature;
    @BindView(R.id.et_requestpayout_bank)
    EditText etBank;
    @BindView(R.id.et_requestpayout_bankaccount)
    EditText etBankAccount;
    @BindView(R.id.et_requestpayout_paymoney)
    EditText etPayMoney;
    @BindView(R.id.rlv_qk_list)
    RecyclerView recyclerView;
    @BindView(R.id.layout_bz)
    LinearLayout llBz;
    @BindView(R.id.et_chxx_ch)
    EditText etChxxCh;
    @BindView(R.id.et_chxx_address)
    EditText etChxxAddress;
    @BindView(R.id.tv_chxx_time)
    TextView tvChxxTime;
    @BindView(R.id.et_bz_content)
    EditText etBzContent;
    @BindView(R.id.tv_fksy_unit)
    TextView tvFksyUnit;
    @BindView(R.id.rg_requestpayout)
    RadioGroup radioGroup;
    @BindView(R.id.et_requestpayout_compactnumber)
    EditText etCompactNumber;
    @BindView(R.id.et_requestpayout_contactphone)
    EditText etContactPhone;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.rlv_announce_images)
    RecyclerView rlvAnnounceImages;
    /**
     * Each list is the one most recently passed in by the presenter; spinner position i maps to
     * element i because the spinner adapters are built from these lists in the same order.
     */
    private List<UnitsBean> receiptUnitsList, requestUnitsList;
    private List<FundNatureBean> fundNatureList;
    private PaymentDetailsAdapter adapter;
    private List<PaymentDetailsModel> paymentDetailsList;
    /**
     * Sums cached by totalCount() and totalPrice(); submit sends these cached values rather than
     * summing the rows again.
     */
    private double totalCount = 0, totalPrice = 0;
    /**
     * fundNatureTag is the spinner position used at submit to pick the fund type name from
     * fundNatureList.
     */
    private int fundNatureTag, receiptUnitsTag, requestUnitsTag;
    /**
     * Measurement units from the presenter; the unit popup opens only when this is non-empty.
     */
    private List<UnitModel> data;
    private RequestInfoBean requestInfoBean;
    private PopupWindow window;
    private View contentView;
    private CompanyAdapter companyAdapter;
    private AddImageAdapter imgAdapter;
    private View footView;
    private List<String> imgList = new ArrayList<>();
    /**
     * True after a payee has been picked from a spinner or the suggestion list; while set, changes
     * to the payee text hide the suggestion list instead of filtering it.
     */
    boolean isSelect=false;
    @Override
    protected RequestPayoutPresenterImpl bindPresenter() {
        return new RequestPayoutPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_requestpayout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.request_payout_info);
        requestInfoBean = new RequestInfoBean();
        adapter = new PaymentDetailsAdapter(this, this);
        // Vertical scrolling is turned off for the payment-reason list, so its rows are laid out
        // in full inside the page instead of scrolling on their own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        paymentDetailsList = new ArrayList<>();
        paymentDetailsList.add(new PaymentDetailsModel());
        adapter.setNewData(paymentDetailsList);
        mPresenter.receiptUnits();
        mPresenter.requestUnits();
        mPresenter.fundNature();
        mPresenter.getUnit();
        initImagesRecycler();
        rlv.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new CompanyAdapter(R.layout.item_text);
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                UnitsBean bean=companyAdapter.getItem(position);
                Log.i("wornima",bean.getName()+bean.getOpenBank()+bean.getCardNumber());
                // setText on the payee field runs its TextWatcher synchronously, which filters
                // again and can show the list. The list is hidden and isSelect set only after this
                // point, so the pick is what remains on screen.
                if(!TextUtils.isEmpty(companyAdapter.getItem(position).getName())){
                    etRecepitUnits.setText(companyAdapter.getItem(position).getName());
                }else {
                    etRecepitUnits.setText("");
                }
                // Blank bank or account values clear the fields, so details from an earlier payee
                // are not left behind.
                if(TextUtils.isEmpty(bean.getOpenBank())){
                    etBank.setText("");
                }else {
                    etBank.setText(bean.getOpenBank());
                }
                if(TextUtils.isEmpty(bean.getCardNumber())){
                    etBankAccount.setText("");
                }else {
                    etBankAccount.setText(bean.getCardNumber());
                }
                rlv.setVisibility(View.GONE);
                isSelect=true;
            }
        });
        rlv.setAdapter(companyAdapter);
    }

    /**
     * Image thumbnails scroll horizontally, with an add-image footer at the end whose click asks
     * the presenter to choose images; chosen files come back through onActivityResult.
     */
    private void initImagesRecycler() {
        rlvAnnounceImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlvAnnounceImages.setItemAnimator(new DefaultItemAnimator());
        imgAdapter = new AddImageAdapter(R.layout.item_image, null);
        imgAdapter.setOnItemChildClickListener(this);
        rlvAnnounceImages.setAdapter(imgAdapter);
        //添加footView
        footView = LayoutInflater.from(this).inflate(R.layout.item_add_image, new RelativeLayout(this));
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.selectImage();
            }
        });
        imgAdapter.addFooterView(footView);


    }

    @Override
    protected void initListener() {
        spinnerReceiptUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting a spinner adapter fires an initial selection. count2 starts at 0, so
                // that first call only flips it to 1 and leaves the payee fields untouched; later
                // picks copy name, bank and account.
                if (count2 != 0) {
                    receiptUnitsTag = i;
                    if(!TextUtils.isEmpty(receiptUnitsList.get(i).getName())){
                        etRecepitUnits.setText(receiptUnitsList.get(i).getName());
                    }else {
                        etRecepitUnits.setText("");
                    }
                    if(!TextUtils.isEmpty(receiptUnitsList.get(i).getOpenBank())){
                        etBank.setText(receiptUnitsList.get(i).getOpenBank());
                    }else {
                        etBank.setText("");
                    }
                    if(!TextUtils.isEmpty(receiptUnitsList.get(i).getCardNumber())){
                        etBankAccount.setText(receiptUnitsList.get(i).getCardNumber());
                    }else {
                        etBankAccount.setText("");
                    }
                    rlv.setVisibility(View.GONE);
                    isSelect=true;
                } else {
                    count2 = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerRequestUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first call also fills the payer name from the default entry, but takes the
                // phone only on later, user-made picks. The cursor is moved to the end of the
                // inserted name.
                if (count != 0) {
                    requestUnitsTag = i;
                    etContactPhone.setText(requestUnitsList.get(i).getPhone());
                    etQkinfoFkdw.setText(requestUnitsList.get(i).getName());
                    etQkinfoFkdw.setSelection(requestUnitsList.get(i).getName().toString().length());
                } else {
                    count = 1;
                    etQkinfoFkdw.setText(requestUnitsList.get(i).getName());
                    etQkinfoFkdw.setSelection(requestUnitsList.get(i).getName().toString().length());
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerFundNature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the position is kept; the name is looked up from fundNatureList when the
                // form is submitted.
                fundNatureTag = i;
                fundNatureList.get(i).getName().equals("货款");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        etRecepitUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("worinima","beforeTextChanged:start:"+start+"after:"+after+"count:"+count);
                // count is the number of characters being replaced. Only deletions or replacements
                // clear isSelect; plain insertion after a pick leaves it set, so appending text
                // does not reopen the suggestions.
                if(count!=0){
                    isSelect=false;
                }

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("wornima","onTextChanged"+count);
                if(isSelect){
                    rlv.setVisibility(View.GONE);
                }else {
                    // Non-empty text filters the local payee list; empty text hides it, clears the
                    // flag and blanks bank and account, so clearing the name also clears its bank
                    // details.
                    if(s.toString().length()>0){
                        searchpop1(s.toString());
                    }else {
                        rlv.setVisibility(View.GONE);
                    }
                }
                if(s.toString().length()==0){
                    isSelect=false;
                    etBank.setText("");
                    etBankAccount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Server-side company search. A non-empty result fills and shows the suggestion list; an empty
     * or null result hides it.
     */
    private void searchPop(String name) {
        MetalTradeApi.Factory.createService().searchCompany(0, name).compose(RxTransformer.<List<UnitsBean>>errorHandle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<UnitsBean>>() {
            @Override
            protected void onSuccess(List<UnitsBean> bean) {
                if(bean!=null&&bean.size()>0){
                    companyAdapter.setNewData(bean);
                    rlv.setVisibility(View.VISIBLE);
                    isSelect=true;
                }else {
                    companyAdapter.setNewData(null);
                    rlv.setVisibility(View.GONE);
                }

            }
        });
    }
    /**
     * Local substring filter over the loaded payee names, case-sensitive via indexOf. For example,
     * "iron" matches "Eastern iron co" but not "Iron Works". If the payee list has not arrived
     * yet, it returns without changing the list's visibility.
     */
    private void searchpop1(String str){
        List<UnitsBean> list=new ArrayList<>();
        if(receiptUnitsList==null||receiptUnitsList.size()==0){
           return;
        }
        for(UnitsBean bean:receiptUnitsList){
            if(bean.getName().indexOf(str)!=-1){
                list.add(bean);
            }
        }
        Log.i("wornima",""+list.size());
        if(list!=null&&list.size()>0){
            companyAdapter.setNewData(list);
            rlv.setVisibility(View.VISIBLE);
        }else {
            companyAdapter.setNewData(null);
            rlv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUnit(List<UnitModel> unitlist) {
        data = unitlist;
    }
    @OnClick(R.id.layout_unit)
    void selectUnit(){
        if(data!=null&&data.size()>0){
            showPop();
        }

    }

    /**
     * Shows the units in a popup just below the unit label. The focusable flag together with
     * outside-touchable lets a tap outside close it. A pick stores mUnit and updates both the
     * column label and the total-quantity text.
     */
    public void showPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null, false);//根据布局文件生成一个view对象
        RecyclerView rlvPop = contentView.findViewById(R.id.rlv_pop);
        rlvPop.setLayoutManager(new LinearLayoutManager(this));
        UnitAdapter unitAdapter = new UnitAdapter(R.layout.item_text, data);
        rlvPop.setAdapter(unitAdapter);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//创建一个PopupWindow,参数1：contentView 指定PopupWindow的内容，参数2：width 指定PopupWindow的宽度，参数3：height 指定PopupWindow的高度
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置PopupWindow的背景
        window.setOutsideTouchable(true);//触摸popupwindow外部，popupwindow消失
        window.setTouchable(true);
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                mUnit = unitAdapter.getItem(position).getName();
                tvFksyUnit.setText("数量/" + mUnit);
                // totalCount is not recomputed here, only shown again with the new unit suffix.
                tvTotalNumber.setText(totalCount + mUnit);
                window.dismiss();
            }
        });
        window.showAsDropDown(tvFksyUnit, 0, 0);

    }


    @OnClick({R.id.iv_headline_back, R.id.ll_chxx_time, R.id.btn_requestpayout_submit, R.id.tv_qkinfo_additem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.tv_qkinfo_additem:
                // Appends a blank payment-reason row; totals are unaffected until its fields are
                // filled.
                adapter.addData(new PaymentDetailsModel());
                break;
            case R.id.ll_chxx_time:
                // Tag 1 marks the loading time; setTime writes the result to tvChxxTime only for
                // that tag.
                mPresenter.selectTime(1, tvChxxTime.getText().toString());
                break;
            case R.id.btn_requestpayout_submit:
                // Validation runs in screen order and stops at the first missing required field
                // with a toast; fields set on requestInfoBean before that point keep their values
                // for the next tap.
                if (TextUtils.isEmpty(etRecepitUnits.getText().toString())) {
                    ToastUtil.showToast("请填写收款单位/人");
                    return;
                } else {
                    // The payee name as typed or picked is stored as the payee id.
                    requestInfoBean.setPayeeId(etRecepitUnits.getText().toString());
                }
                if (TextUtils.isEmpty(etQkinfoFkdw.getText().toString())) {
                    ToastUtil.showToast("请填写付款单位");
                    return;
                } else {
                    requestInfoBean.setRequestPayeeId(etQkinfoFkdw.getText().toString());
                }
                if (TextUtils.isEmpty(etCompactNumber.getText().toString())) {
                    requestInfoBean.setContractNum("");
                } else {
                    requestInfoBean.setContractNum(etCompactNumber.getText().toString());
                }
                if (TextUtils.isEmpty(etContactPhone.getText().toString())) {
                    requestInfoBean.setPhone("");
                } else {
                    requestInfoBean.setPhone(etContactPhone.getText().toString());
                }
                // With neither radio button checked, the payment type keeps whatever value the
                // bean already holds.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbt_requestpayout_a:
                        requestInfoBean.setPaymentType(3001);
                        break;
                    case R.id.rbt_requestpayout_b:
                        requestInfoBean.setPaymentType(3002);
                        break;
                    default:
                        break;
                }
                if (TextUtils.isEmpty(etBank.getText().toString())) {
                    ToastUtil.showToast("开户行未填写");
                    return;
                } else {
                    requestInfoBean.setOpenBank(etBank.getText().toString());
                }
                if (TextUtils.isEmpty(etBankAccount.getText().toString())) {
                    ToastUtil.showToast("银行账户未填写");
                    return;
                } else {
                    requestInfoBean.setBankNumber(etBankAccount.getText().toString());
                }
                if (TextUtils.isEmpty(etPayMoney.getText().toString())) {
                    ToastUtil.showToast("付款金额未填写");
                    return;
                } else {
                    // The amount text must parse as a double.
                    requestInfoBean.setPayAmount(Double.parseDouble(etPayMoney.getText().toString()));
                }

                // Requires the fund-nature list to have been loaded, because fundNatureTag is used
                // as an index into it.
                requestInfoBean.setType(fundNatureList.get(fundNatureTag).getName());
                List<FkshBean> fkshList = new ArrayList<>();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    // Rows whose four fields are all blank are skipped. A row with any field
                    // filled must have all four, or submission stops. For example, spec "wire"
                    // with number "2" but no price gives the incomplete-reason toast.
                    if (!TextUtils.isEmpty(adapter.getItem(i).getSpec()) || !TextUtils.isEmpty(adapter.getItem(i).getNumber())
                            || !TextUtils.isEmpty(adapter.getItem(i).getPrice()) || !TextUtils.isEmpty(adapter.getItem(i).getTotalMoney())) {
                        String spec;
                        Double number,totalMoney;
                        double price;
                        if(TextUtils.isEmpty(adapter.getItem(i).getSpec())){
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        }else {
                            spec=adapter.getItem(i).getSpec();
                        }
                        if(TextUtils.isEmpty(adapter.getItem(i).getNumber())){
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        }else {
                            number=Double.parseDouble(adapter.getItem(i).getNumber());
                        }
                        if(TextUtils.isEmpty(adapter.getItem(i).getPrice())){
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        }else {
                            price=Double.parseDouble(adapter.getItem(i).getPrice());
                        }
                        if(TextUtils.isEmpty(adapter.getItem(i).getTotalMoney())){
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        }else {
                            totalMoney=Double.parseDouble(adapter.getItem(i).getTotalMoney());
                        }

                        // Every row is tagged with the unit selected at submit time, not the one
                        // active when the row was typed.
                        fkshList.add(new FkshBean(spec,number,price,totalMoney,adapter.getItem(i).isTax(),mUnit));
                    }
                }
                // At least one complete row is required.
                if (fkshList.size() == 0) {
                    ToastUtil.showToast("请填写付款事由");
                    return;
                } else {
                    requestInfoBean.setSs_orderpaymentmantter(fkshList);
                }
                if (TextUtils.isEmpty(etChxxCh.getText().toString())) {
                    requestInfoBean.setLodingShip("");
                } else {
                    requestInfoBean.setLodingShip(etChxxCh.getText().toString());
                }

                if (TextUtils.isEmpty(etChxxAddress.getText().toString())) {
                    ToastUtil.showToast("装货地点未填写");
                    return;
                } else {
                    requestInfoBean.setLodingPlace(etChxxAddress.getText().toString());
                }
                // The displayed loading time is turned back into a time value using the
                // Constant.time2 pattern.
                requestInfoBean.setLodingTime(DateUtils.parseTime(tvChxxTime.getText().toString(), Constant.time2));
                if (TextUtils.isEmpty(etBzContent.getText().toString())) {
                    requestInfoBean.setRemark("");
                } else {
                    requestInfoBean.setRemark(etBzContent.getText().toString());
                }
                requestInfoBean.setTotal(totalCount);
                requestInfoBean.setTotalAmount(totalPrice);
                requestInfoBean.setUserId(DaoManager.getInstance().getUserBean().getUsrId());
                // The presenter's check is called, but the code goes on to upload or navigate in
                // the same tap whatever the check does.
                mPresenter.checkData(requestInfoBean);
                Log.i("wornima",imgList.size()+"size");
                // Each image is uploaded as a multipart "uploadFile" part declared as image/png.
                // All uploads start together and the loading indicator is shown once.
                if(imgList.size()>0){
                    List<PicBean> picList=new ArrayList<>();
                    for(int i=0;i<imgList.size();i++){
                        File file=new File(imgList.get(i));
                        Log.i("dsafwfa","图片大小："+file.length()/1024);
                        RequestBody body=RequestBody.create(MediaType.parse("image/png"),file);
                        MultipartBody.Part part=MultipartBody.Part.createFormData("uploadFile",file.getName(),body);
                        if(i==0){
                            showLoading();
                        }
                        MetalTradeApi.Factory.createService().uploadPic(part).compose(RxTransformer.<PicModel>errorHandle())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PicModel>() {
                            @Override
                            protected void onSuccess(PicModel model) {
                                // URLs are added in the order responses arrive, which can differ
                                // from the order the images were picked. Navigation waits until
                                // the count matches imgList.
                                picList.add(new PicBean(model.getUrl(),1));
                                if(picList.size()==imgList.size()){
                                    stopLoading();
                                    requestInfoBean.setFileList(picList);
                                    Bundle bundle=new Bundle();
                                    bundle.putInt(Constant.type,3);
                                    bundle.putParcelable(Constant.data,requestInfoBean);
                                    startActivity(SelectApproverActivity.class,bundle);
                                }
                            }

                            @Override
                            public void onFailure(ResponeThrowable throwable) {
                                super.onFailure(throwable);
                                stopLoading();
                                if(throwable.getCode()==1000){
                                    ToastUtil.showToast("上传失败，请稍后再试");
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The loading indicator is stopped whenever any single upload
                                // completes, not only the last one.
                                stopLoading();
                            }
                        });
                    }
                }else {
                    // With no images, the bean is passed on at once under the same type and data
                    // keys as the upload path.
                    Bundle mBundle=new Bundle();
                    mBundle.putInt(Constant.type,3);
                    mBundle.putParcelable(Constant.data,requestInfoBean);
                    startActivity(SelectApproverActivity.class,mBundle);
                }

                break;
        }
    }

    @Override
    public void setReceiptWork(List<UnitsBean> data) {
        receiptUnitsList = data;
        List<String> units = new ArrayList<>();
        for (UnitsBean bean : data) {
            units.add(bean.getName());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.textview, units);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerReceiptUnits.setAdapter(adapter);
    }

    @Override
    public void setRequestWork(List<UnitsBean> data) {
        requestUnitsList = data;
        List<String> units = new ArrayList<>();
        for (UnitsBean bean : data) {
            units.add(bean.getName());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.textview, units);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerRequestUnits.setAdapter(adapter);
    }

    @Override
    public void setFundNatureList(List<FundNatureBean> data) {
        fundNatureList = data;
        List<String> unitList = new ArrayList<>();
        for (FundNatureBean bean : data) {
            unitList.add(bean.getName());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.textview, unitList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerFundNature.setAdapter(adapter);
    }

    @Override
    public void setTime(String time, int tag) {
        if (tag == 1) {
            tvChxxTime.setText(time);
        }
    }

    /**
     * 合计数量
     */
    @Override
    public void totalCount() {
        totalCount = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(adapter.getItem(i).getNumber())) {
                totalCount += Double.parseDouble(adapter.getItem(i).getNumber());
            }

        }
        tvTotalNumber.setText(totalCount + mUnit);
    }

    /**
     * 合计价格
     */
    @Override
    public void totalPrice() {
        // Sums each row's total money the same way. For example, "100" and "50.5" give 150.5,
        // shown as "¥150.5元".
        totalPrice = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(adapter.getItem(i).getTotalMoney())) {
                totalPrice += Double.parseDouble(adapter.getItem(i).getTotalMoney());
            }
        }
        tvTotalPrice.setText("¥" + totalPrice + "元");
    }

    /**
     * Default unit suffix until one is picked from the unit popup.
     */
    private String mUnit = "T";
    /**
     * First-selection guards for the request and receipt spinners; both start at 0 and become 1
     * after the spinner's initial selection.
     */
    private int count, count2;

    /**
     * 更新图片数据
     * @param size 图片总数量
     * @param data 当前图片list
     * @param position 所选图片的位置
     */
    @Override
    public void refreshImages(int size, List<String> data, int position) {
        // Six images is the cap, so the add footer is removed at six and added back once the count
        // falls between one and five. showFootView stops it being added twice.
        if (size == 6) {
            imgAdapter.removeFooterView(footView);
            showFootView = false;
        }
        if (size > 0 & size < 6 & !showFootView) {
            imgAdapter.addFooterView(footView);
            showFootView = true;
        }
        // The presenter's list replaces the local one, so the upload on submit uses exactly what
        // is shown.
        imgList = data;
        imgAdapter.setNewData(data);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Deletion is passed to the presenter by position.
        mPresenter.deleteImage(position);
    }

    class UnitAdapter extends BaseQuickAdapter<UnitModel, BaseViewHolder> {

        public UnitAdapter(int layoutResId, List<UnitModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnitModel item) {
            helper.setText(R.id.tv_item_text, item.getName());
        }
    }
    private boolean showFootView=true;

    /**
     * 自动压缩文件
     */
    private void compressWithRx(List<String> list) {
        // Compresses the picked files with Luban on the io thread, then passes the new file paths
        // to the presenter on the main thread. A failure shows a toast and adds nothing.
        List<String> pathList=new ArrayList<>();
        Log.i("dsafwfa","compressWithRx");
        Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> strings) throws Exception {
                        return Luban.with(RequestPayoutActivity.this.getApplicationContext()).load(strings).get();//同步方法直接返回压缩后的文件
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) throws Exception {
                        for(File file:files){
                            Log.i("dsafwfa","大小："+file.length()/1024+"kb");
                            pathList.add(file.getPath());
                        }
                        mPresenter.addImages(pathList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtil.showToast("图片压缩失败");
                    }
                });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with a "result" string list is handled; the original paths go
        // through compression before the presenter sees them.
        if (requestCode == 100 && resultCode == RESULT_OK && data!=null) {
            compressWithRx(data.getStringArrayListExtra("result"));
        }
    }

    /**
     * Suggestion rows for the payee search show only the name; the full bean is read from the
     * adapter on click.
     */
    class CompanyAdapter extends BaseQuickAdapter<UnitsBean, BaseViewHolder> {

        public CompanyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnitsBean item) {
            helper.setText(R.id.tv_item_text, item.getName());
        }
    }

}
