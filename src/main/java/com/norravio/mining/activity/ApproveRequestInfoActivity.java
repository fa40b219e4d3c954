/*
 * Drives a payout-request form. It loads option lists through the presenter and fills three
 * spinners from them. The user can type or pick a receiving unit, and the form collects line items
 * from two list adapters, checks them and packs them into a RequestInfo2Bean. The intent extra
 * type selects a blank form (1) or an existing order (2); for type 2 the order is fetched by
 * orderId and poured into the fields by setData. On submit, any picked images, already compressed,
 * are uploaded one request each; once enough URLs have come back, the bean is either submitted by
 * the presenter (when iden equals Constant.salesman_executive) or passed to
 * SelectApproverActivity. Shared state: isSelect gates the suggestion list, first/first2 skip
 * early spinner callbacks in edit mode, and totalCount, totalPrice and mUnit hold the running
 * figures shown under the payment rows.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norravio.mining.R;
import com.norravio.mining.adapter.AddImageAdapter;
import com.norravio.mining.adapter.ImageAdapter;
import com.norravio.mining.adapter.OtherInfoAdapter;
import com.norravio.mining.adapter.PaymentDetailsAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.ApproveRequestInfoContract;
import com.norravio.mining.contract.RequestPayoutContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.model.PicModel;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.FileListBean;
import com.norravio.mining.net.model.FkshBean;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.net.model.OtherInfoBean;
import com.norravio.mining.net.model.OtherMessageBean;
import com.norravio.mining.net.model.PaymentDetailsModel;
import com.norravio.mining.net.model.PicBean;
import com.norravio.mining.net.model.RequestInfo2Bean;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.presenter.ApproveRequestInfoPresenterImpl;
import com.norravio.mining.utils.DateUtils;
import com.norravio.mining.utils.ToastUtil;
import com.socks.library.KLog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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

/**
 * Serves as the view for both presenter contracts and as the child-click listener of the add-image
 * adapter, where a child click deletes the image at that position.
 */
public class ApproveRequestInfoActivity extends BaseActivity<ApproveRequestInfoPresenterImpl> implements ApproveRequestInfoContract.ApproveRequestInfoIView, RequestPayoutContract.RequestPayoutIView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.spinner_receiptunits)
    Spinner spinnerReceiptUnits;
    @BindView(R.id.spinner_requestunits)
    Spinner spinnerRequestUnits;
    @BindView(R.id.spinner_fundnature)
    Spinner spinnerFundNature;
    @BindView(R.id.rbt_requestpayout_a)
    RadioButton radioButtonA;
    @BindView(R.id.rbt_requestpayout_b)
    RadioButton radioButtonB;
    @BindView(R.id.rg_requestpayout)
    RadioGroup radioGroup;
    @BindView(R.id.et_requestpayout_paymoney)
    EditText etPayMoney;
    @BindView(R.id.rlv_qk_list)
    RecyclerView rlvFksyList;
    @BindView(R.id.rlv_layout_qtxx)
    RecyclerView rlvQtxxList;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.layout_qtxx)
    LinearLayout llQtxx;
    @BindView(R.id.layout_zjmx)
    LinearLayout llZjmx;
    @BindView(R.id.et_receipt_units)
    EditText etRecepitUnits;
    @BindView(R.id.et_qkinfo_fkdw)
    EditText etQkinfoFkdw;
    @BindView(R.id.et_requestpayout_compactnumber)
    EditText etCompactNumber;
    @BindView(R.id.et_requestpayout_contactphone)
    EditText etContactPhone;
    @BindView(R.id.et_requestpayout_bank)
    EditText etBank;
    @BindView(R.id.et_requestpayout_bankaccount)
    EditText etBankAccount;
    @BindView(R.id.et_chxx_ch)
    EditText etChxxCh;
    @BindView(R.id.et_chxx_address)
    EditText etChxxAddress;
    @BindView(R.id.tv_chxx_time)
    TextView tvChxxTime;
    @BindView(R.id.layout_chxx2)
    LinearLayout llChxx2;
    @BindView(R.id.et_chxx2_ch)
    EditText etChxx2Ch;
    @BindView(R.id.rlv_piclist)
    RecyclerView rlvPicList;
    @BindView(R.id.et_chxx2_address)
    EditText etChxx2Address;
    @BindView(R.id.tv_chxx2_address)
    TextView tvChxx2Address;
    @BindView(R.id.tv_chxx2_time)
    TextView tvChxx2Time;
    @BindView(R.id.ll_chxx2_time)
    LinearLayout llChxx2Time;
    @BindView(R.id.et_zjmx_shl)
    EditText etZjmxShl;
    @BindView(R.id.et_zjmx_skfs)
    EditText etZjmxSkfs;
    @BindView(R.id.tv_zjmx_time)
    TextView tvZjmxTime;
    @BindView(R.id.et_bz_content)
    EditText etBzContent;
    @BindView(R.id.tv_requestpayout_totalnumber)
    TextView tvTotalNumber;
    @BindView(R.id.tv_requestpayout_totalprice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_fksy_unit)
    TextView tvFksyUnit;
    @BindView(R.id.rl_chxx2_ch)
    RelativeLayout rlChxx2Ch;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rlv_announce_images)
    RecyclerView rlvAnnounceImages;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.layout_bz)
    LinearLayout llBz;

    /**
     * Option lists handed over by the presenter callbacks; each stays null until its callback
     * runs, and the spinner listeners and searchpop1 read them by position.
     */
    private List<UnitsBean> receiptUnitsList;
    private List<UnitsBean> requestUnitsList;
    private List<FundNatureBean> fundNatureList;
    /**
     * Raw payment rows of the loaded order, kept only so setData can turn them into editable
     * PaymentDetailsModel rows.
     */
    private List<OrderDetails.PayMantterBean> payMantter;
    private List<PaymentDetailsModel> paymentDetailsList;
    private List<OtherInfoBean> otherInfoBeanList;
    /**
     * Selected spinner positions, -1 until a selection callback or a name match in setData sets
     * them; fundNatureTag is used directly as a list index on submit.
     */
    private int receiptUnitsTag = -1;
    private int requestUnitsTag = -1;
    private int fundNatureTag = -1;
    /**
     * Running sums rebuilt by totalCount()/totalPrice() or loaded from the order by setData;
     * submit copies them into the bean without recomputing.
     */
    private double totalCount = 0;
    private double totalPrice = 0;
    private PaymentDetailsAdapter fksyListAdapter;
    private OtherInfoAdapter otherInfoAdapter;
    /**
     * 1 opens a blank form and 2 edits the order given by orderId; any other value leaves the info
     * and fund sections in their layout state.
     */
    private int type;
    private int orderId;
    /**
     * Set only by setData; the type 2 submit and upload paths read its file list to know how many
     * existing files sit at the front of picList.
     */
    private OrderDetails orderDetails;
    /**
     * Trailing "add image" cell of the image strip, taken off when six images are chosen and put
     * back when fewer remain.
     */
    private View footView;
    /**
     * URLs sent with the request: the order's existing files come first (added in setData), then
     * the URL of each finished upload in arrival order.
     */
    private List<PicBean> picList = new ArrayList<>();
    /**
     * Local paths of the compressed images, replaced as a whole by refreshImages; its size is the
     * number of uploads a submit waits for.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Role value compared with Constant.salesman_executive and Constant.salesman to decide between
     * submitting directly and choosing an approver.
     */
    private int iden;
    private AddImageAdapter imgAdapter;
    /**
     * Built once in initView and filled again on every submit tap, so values set by an earlier,
     * aborted tap stay in it until overwritten.
     */
    private RequestInfo2Bean requestInfo2Bean;
    private ImageAdapter picAdapter;

    private int indentityId;

    @Override
    protected int setLayout() {
        return R.layout.activity_approverequestinfo;
    }

    @Override
    protected ApproveRequestInfoPresenterImpl bindPresenter() {
        return new ApproveRequestInfoPresenterImpl(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.request_payout_details);
        requestInfo2Bean = new RequestInfo2Bean();
        // Bundle.getInt returns 0 for a missing key, so a missing type falls to the default branch
        // below and neither extra section is made visible.
        orderId = getIntent().getExtras().getInt(Constant.OrderId);
        type = getIntent().getExtras().getInt(Constant.type);
        iden = getIntent().getExtras().getInt("iden");
        indentityId = getIntent().getExtras().getInt(Constant.indentityId);
        mPresenter.receiptUnits();
        mPresenter.requestUnits();
        mPresenter.fundNature();
        mPresenter.getUnit();
        fksyListAdapter = new PaymentDetailsAdapter(this, this);
        rlvFksyList.setLayoutManager(new LinearLayoutManager(this));
        rlvFksyList.setAdapter(fksyListAdapter);
        // A blank form starts with one empty payment row to fill in; in edit mode the rows come
        // from the order in setData instead.
        if (type == 1) {
            paymentDetailsList = new ArrayList<>();
            paymentDetailsList.add(new PaymentDetailsModel());
            fksyListAdapter.setNewData(paymentDetailsList);
        }

        otherInfoAdapter = new OtherInfoAdapter(this);
        rlvQtxxList.setLayoutManager(new LinearLayoutManager(this));
        rlvQtxxList.setAdapter(otherInfoAdapter);
        // The other-info list always starts with one blank row; rows left fully blank are skipped
        // on submit, so this section may end up empty.
        otherInfoBeanList = new ArrayList<>();
        otherInfoBeanList.add(new OtherInfoBean());
        otherInfoAdapter.setNewData(otherInfoBeanList);
        llBz.setVisibility(View.VISIBLE);

        switch (type) {
            case 1:
                llQtxx.setVisibility(View.VISIBLE);
                llZjmx.setVisibility(View.VISIBLE);
                break;
            case 2:
                llQtxx.setVisibility(View.VISIBLE);
                llZjmx.setVisibility(View.VISIBLE);
                // Edit mode asks for the order; the presenter answers through setData.
                mPresenter.getData(orderId);
                break;
            default:
                break;
        }
        initImagesRecycler();
        initPicRecycler();
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Suggestion list shown under the receiving-unit field. A tap copies name, bank and
        // account into their fields, turning an empty value into an empty field rather than
        // leaving old text.
        companyAdapter = new CompanyAdapter(R.layout.item_text);
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UnitsBean item = companyAdapter.getItem(position);
                Log.i("wornima", item.getName() + item.getOpenBank() + item.getCardNumber());
                if (!TextUtils.isEmpty(companyAdapter.getItem(position).getName())) {
                    etRecepitUnits.setText(companyAdapter.getItem(position).getName());
                } else {
                    etRecepitUnits.setText("");
                }
                if (TextUtils.isEmpty(item.getOpenBank())) {
                    etBank.setText("");
                } else {
                    etBank.setText(item.getOpenBank());
                }
                if (TextUtils.isEmpty(item.getCardNumber())) {
                    etBankAccount.setText("");
                } else {
                    etBankAccount.setText(item.getCardNumber());
                }
                // The setText calls above fire the text watcher, which may reopen the list, so
                // hiding it must come after them; isSelect is set last so later plain insertions
                // do not search again.
                rlv.setVisibility(View.GONE);
                isSelect = true;
            }
        });
        rlv.setAdapter(companyAdapter);

        // A blank form shows the add-image strip; otherwise the strip of the order's existing
        // files is shown as well.
        if (type == 1) {
            tvTag.setVisibility(View.VISIBLE);
            rlvAnnounceImages.setVisibility(View.VISIBLE);
            rlvPicList.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.GONE);
            rlvAnnounceImages.setVisibility(View.GONE);
            rlvPicList.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.VISIBLE);
            rlvAnnounceImages.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Counters that let edit mode ignore the first selection callback of the receipt and request
     * spinners, so the first entry does not overwrite the loaded order values; they are never
     * reset.
     */
    private int first = 0, first2 = 0;

    /**
     * Sets up the horizontal strip of picked images. Its footer opens the picker through the
     * presenter, and child clicks reach onItemChildClick.
     */
    private void initImagesRecycler() {
        rlvAnnounceImages.setLayoutManager(new LinearLayoutManager(ApproveRequestInfoActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rlvAnnounceImages.setItemAnimator(new DefaultItemAnimator());
        imgAdapter = new AddImageAdapter(R.layout.item_image, null);
        imgAdapter.setOnItemChildClickListener(this);
        rlvAnnounceImages.setAdapter(imgAdapter);
        // With a non-null root and no attach flag, inflate attaches the cell to the new
        // RelativeLayout and returns that layout, so footView and its click listener belong to the
        // wrapper.
        footView = LayoutInflater.from(ApproveRequestInfoActivity.this).inflate(R.layout.item_add_image, new RelativeLayout(ApproveRequestInfoActivity.this));
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.selectImage();
            }
        });
        imgAdapter.addFooterView(footView);
    }

    private CompanyAdapter companyAdapter;

    @Override
    protected void initListener() {
        spinnerReceiptUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                switch (type) {
                    case 1:
                        // In a blank form there is no skip, so the first callback after the
                        // adapter is set already fills name, bank and account from entry 0.
                        receiptUnitsTag = position;
                        if (!TextUtils.isEmpty(receiptUnitsList.get(position).getName())) {
                            etRecepitUnits.setText(receiptUnitsList.get(position).getName());
                        } else {
                            etRecepitUnits.setText("");
                        }
                        if (!TextUtils.isEmpty(receiptUnitsList.get(position).getOpenBank())) {
                            etBank.setText(receiptUnitsList.get(position).getOpenBank());
                        } else {
                            etBank.setText("");
                        }
                        if (!TextUtils.isEmpty(receiptUnitsList.get(position).getCardNumber())) {
                            etBankAccount.setText(receiptUnitsList.get(position).getCardNumber());
                        } else {
                            etBankAccount.setText("");
                        }
                        rlv.setVisibility(View.GONE);
                        isSelect = true;
                        break;
                    case 2:
                        //首次回调不处理
                        if (first == 0) {
                            first++;
                        } else {
                            receiptUnitsTag = position;
                            if (!TextUtils.isEmpty(receiptUnitsList.get(position).getName())) {
                                etRecepitUnits.setText(receiptUnitsList.get(position).getName());
                            } else {
                                etRecepitUnits.setText("");
                            }
                            if (!TextUtils.isEmpty(receiptUnitsList.get(position).getOpenBank())) {
                                etBank.setText(receiptUnitsList.get(position).getOpenBank());
                            } else {
                                etBank.setText("");
                            }
                            if (!TextUtils.isEmpty(receiptUnitsList.get(position).getCardNumber())) {
                                etBankAccount.setText(receiptUnitsList.get(position).getCardNumber());
                            } else {
                                etBankAccount.setText("");
                            }
                        }
                        // The list is hidden and isSelect set even on the skipped first callback.
                        rlv.setVisibility(View.GONE);
                        isSelect = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // isSelect rule traced: after a pick isSelect is true; typing one more character replaces
        // nothing (count 0), so the list stays hidden, while deleting or replacing text (count
        // above 0) clears isSelect and starts a local search on the new text.
        etRecepitUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Log.i("worinima", "beforeTextChanged:start:" + start + "after:" + after + "count:" + count);
                // A non-zero count means existing characters are being removed or replaced, which
                // cancels an earlier pick.
                if (count != 0) {
                    isSelect = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.i("worinima", "start:" + start + "before:" + before + "count:" + count);
                if (isSelect) {
                    rlv.setVisibility(View.GONE);
                } else {
                    if (charSequence.toString().length() > 0) {
                        searchpop1(charSequence.toString());
                    } else {
                        rlv.setVisibility(View.GONE);
                    }
                }

                // Clearing the field also clears bank and account, because those belonged to the
                // unit that was picked or typed.
                if (charSequence.toString().length() == 0) {
                    isSelect = false;
                    etBank.setText("");
                    etBankAccount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        spinnerRequestUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                switch (type) {
                    case 1:
                        // The phone is copied only when the unit has one, so an existing phone
                        // stays in place; the payer name is set and the cursor moved to its end.
                        requestUnitsTag = position;
                        if (!TextUtils.isEmpty(requestUnitsList.get(position).getPhone()))
                            etContactPhone.setText(requestUnitsList.get(position).getPhone());
                        etQkinfoFkdw.setText(requestUnitsList.get(position).getName());
                        etQkinfoFkdw.setSelection(requestUnitsList.get(position).getName().toString().length());
                        break;
                    case 2:
                        // Same one-time skip as the receipt spinner, so in edit mode the loaded
                        // payer and phone survive the first callback.
                        if (first2 == 0) {
                            first2++;
                        } else {
                            requestUnitsTag = position;
                            if (!TextUtils.isEmpty(requestUnitsList.get(position).getPhone()))
                                etContactPhone.setText(requestUnitsList.get(position).getPhone());
                            etQkinfoFkdw.setText(requestUnitsList.get(position).getName());
                            etQkinfoFkdw.setSelection(requestUnitsList.get(position).getName().toString().length());
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerFundNature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Unlike the other spinners there is no skip here, so every callback updates
                // fundNatureTag. A match with the fixed name hides the unloading vessel and time
                // rows and changes the unloading address label; any other nature shows them.
                fundNatureTag = position;
                if (fundNatureList.get(position).getName().equals("货款")) {
                    rlChxx2Ch.setVisibility(View.GONE);
                    llChxx2Time.setVisibility(View.GONE);
                    tvChxx2Address.setText("预计卸货地点：");
                } else {
                    rlChxx2Ch.setVisibility(View.VISIBLE);
                    llChxx2Time.setVisibility(View.VISIBLE);
                    tvChxx2Address.setText("卸货地点：");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * True after a pick or a server search with results; while true, onTextChanged hides the
     * suggestions instead of searching.
     */
    private boolean isSelect = false;

    /**
     * Server-side company search with a first argument of 0. Results replace the suggestion list
     * and set isSelect; an empty or null result clears and hides it.
     */
    private void searchPop(String msg) {
        MetalTradeApi.Factory.createService()
                .searchCompany(0, msg)
                .compose(RxTransformer.<List<UnitsBean>>errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UnitsBean>>() {
                    @Override
                    protected void onSuccess(List<UnitsBean> list) {
                        if (list != null && list.size() > 0) {
                            companyAdapter.setNewData(list);
                            rlv.setVisibility(View.VISIBLE);
                            isSelect = true;
                        } else {
                            companyAdapter.setNewData(null);
                            rlv.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 按名称筛选收款单位
     */
    private void searchpop1(String msg) {
        // Filters the loaded receipt units by substring with a case-sensitive indexOf: typing "ab"
        // matches "Cab Co" but not "AB Co". If the list is not loaded yet, it returns and leaves
        // the suggestion list as it was.
        List<UnitsBean> searchPopList = new ArrayList<>();
        if (receiptUnitsList == null || receiptUnitsList.size() == 0) {
            return;
        }
        for (UnitsBean bean : receiptUnitsList) {
            if (bean.getName().indexOf(msg) != -1) {
                searchPopList.add(bean);
            }
        }
        Log.i("wornima", "" + searchPopList.size());

        if (searchPopList != null && searchPopList.size() > 0) {
            companyAdapter.setNewData(searchPopList);
            rlv.setVisibility(View.VISIBLE);
        } else {
            companyAdapter.setNewData(null);
            rlv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_headline_back, R.id.tv_qkinfo_additem, R.id.tv_qtinfo_additem, R.id.ll_chxx_time, R.id.ll_zjmx_sktime, R.id.ll_chxx2_time, R.id.btn_approver_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.tv_qkinfo_additem:
                fksyListAdapter.addData(new PaymentDetailsModel());
                break;
            case R.id.tv_qtinfo_additem:
                otherInfoAdapter.addData(new OtherInfoBean());
                break;
            case R.id.ll_chxx_time:
                mPresenter.selectTime(1, tvChxxTime.getText().toString());
                break;
            case R.id.ll_chxx2_time:
                mPresenter.selectTime(2, tvChxx2Time.getText().toString());
                break;
            case R.id.ll_zjmx_sktime:
                mPresenter.selectTime(3, tvZjmxTime.getText().toString());
                break;
            case R.id.btn_approver_submit:
                // Submit checks fields in form order and stops at the first missing required one
                // with a toast. Values set on the bean before that point stay on the reused bean.
                if (TextUtils.isEmpty(etRecepitUnits.getText().toString())) {
                    ToastUtil.showToast("请填写收款单位/人");
                    return;
                }
                requestInfo2Bean.setPayeeId(etRecepitUnits.getText().toString());
                if (TextUtils.isEmpty(etQkinfoFkdw.getText().toString())) {
                    ToastUtil.showToast("请填写付款单位");
                    return;
                }
                requestInfo2Bean.setRequestPayeeId(etQkinfoFkdw.getText().toString());
                // The contract number is optional and is sent as the text, empty or not.
                if (TextUtils.isEmpty(etCompactNumber.getText().toString())) {
                    requestInfo2Bean.setContractNum("");
                }
                requestInfo2Bean.setContractNum(etCompactNumber.getText().toString());
                if (TextUtils.isEmpty(etContactPhone.getText().toString())) {
                    ToastUtil.showToast("联系电话未填写");
                    return;
                }
                requestInfo2Bean.setPhone(etContactPhone.getText().toString());
                // With no radio button checked the payment type is left as it was on the bean.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbt_requestpayout_a:
                        requestInfo2Bean.setPaymentType(3001);
                        break;
                    case R.id.rbt_requestpayout_b:
                        requestInfo2Bean.setPaymentType(3002);
                        break;
                    default:
                        break;
                }
                if (TextUtils.isEmpty(etBank.getText().toString())) {
                    ToastUtil.showToast("开户行未填写");
                    return;
                }
                requestInfo2Bean.setOpenBank(etBank.getText().toString());

                if (TextUtils.isEmpty(etBankAccount.getText().toString())) {
                    ToastUtil.showToast("银行账户未填写");
                    return;
                }
                requestInfo2Bean.setBankNumber(etBankAccount.getText().toString());
                if (TextUtils.isEmpty(etPayMoney.getText().toString())) {
                    ToastUtil.showToast("付款金额未填写");
                    return;
                }
                // The amount is stored as a double parsed from the field text.
                requestInfo2Bean.setPayAmount(Double.parseDouble(etPayMoney.getText().toString()));
                // Relies on fundNatureTag having been set by the fund nature spinner callback or
                // by setData.
                requestInfo2Bean.setType(fundNatureList.get(fundNatureTag).getName());
                List<FkshBean> fkshList = new ArrayList<>();
                // A payment row with all four fields empty is skipped. A row with some but not all
                // fields filled stops the submit: spec "A", number "10" and an empty price gives
                // the toast and returns. Each complete row becomes an FkshBean carrying the
                // current mUnit.
                for (int i = 0; i < fksyListAdapter.getItemCount(); i++) {
                    if (TextUtils.isEmpty(fksyListAdapter.getItem(i).getSpec())
                            && TextUtils.isEmpty(fksyListAdapter.getItem(i).getNumber())
                            && TextUtils.isEmpty(fksyListAdapter.getItem(i).getPrice())
                            && TextUtils.isEmpty(fksyListAdapter.getItem(i).getTotalMoney())) {

                    } else {
                        String spec = "";
                        double number = 0;
                        double price = 0;
                        double totalMoney = 0;
                        if (TextUtils.isEmpty(fksyListAdapter.getItem(i).getSpec())) {
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        } else {
                            spec = fksyListAdapter.getItem(i).getSpec();
                        }
                        if (TextUtils.isEmpty(fksyListAdapter.getItem(i).getNumber())) {
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        } else {
                            number = Double.parseDouble(fksyListAdapter.getItem(i).getNumber());
                        }
                        if (TextUtils.isEmpty(fksyListAdapter.getItem(i).getPrice())) {
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        } else {
                            price = Double.parseDouble(fksyListAdapter.getItem(i).getPrice());
                        }
                        if (TextUtils.isEmpty(fksyListAdapter.getItem(i).getTotalMoney())) {
                            ToastUtil.showToast("付款事由未完善");
                            return;
                        } else {
                            totalMoney = Double.parseDouble(fksyListAdapter.getItem(i).getTotalMoney());
                        }
                        fkshList.add(new FkshBean(spec, number, price, totalMoney, fksyListAdapter.getItem(i).isTax(), mUnit));
                    }
                }
                // At least one complete payment row is required.
                if (fkshList.size() == 0) {
                    ToastUtil.showToast("请填写付款事由");
                    return;
                }
                requestInfo2Bean.setSs_orderpaymentmantter(fkshList);
                // The loading vessel is optional and the loading place is required; the loading
                // time is parsed from the shown text with the Constant.time2 pattern.
                if (TextUtils.isEmpty(etChxxCh.getText().toString())) {
                    requestInfo2Bean.setLodingShip("");
                } else {
                    requestInfo2Bean.setLodingShip(etChxxCh.getText().toString());
                }
                if (TextUtils.isEmpty(etChxxAddress.getText().toString())) {
                    ToastUtil.showToast("装货地点未填写");
                    return;
                }
                requestInfo2Bean.setLodingPlace(etChxxAddress.getText().toString());
                requestInfo2Bean.setLodingTime(DateUtils.parseTime(tvChxxTime.getText().toString(), Constant.time2));
                List<OtherMessageBean> otherMessageBeanList = new ArrayList<>();
                // Other-info rows follow the same rule over three fields: fully blank rows are
                // skipped and partly filled ones stop the submit, but zero rows is allowed.
                for (int i = 0; i < otherInfoAdapter.getItemCount(); i++) {
                    if (TextUtils.isEmpty(otherInfoAdapter.getItem(i).getCustoner())
                            && TextUtils.isEmpty(otherInfoAdapter.getItem(i).getNumber())
                            && TextUtils.isEmpty(otherInfoAdapter.getItem(i).getPrice())) {

                    } else {
                        String addressee = "";
                        double carNumber = 0;
                        double unitPrice = 0;
                        if (TextUtils.isEmpty(otherInfoAdapter.getItem(i).getCustoner())) {
                            ToastUtil.showToast("其它信息未完善");
                            return;
                        } else {
                            addressee = otherInfoAdapter.getItem(i).getCustoner();
                        }
                        if (TextUtils.isEmpty(otherInfoAdapter.getItem(i).getNumber())) {
                            ToastUtil.showToast("其它信息未完善");
                            return;
                        } else {
                            carNumber = Double.parseDouble(otherInfoAdapter.getItem(i).getNumber());
                        }
                        if (TextUtils.isEmpty(otherInfoAdapter.getItem(i).getPrice())) {
                            ToastUtil.showToast("其它信息未完善");
                            return;
                        } else {
                            unitPrice = Double.parseDouble(otherInfoAdapter.getItem(i).getPrice());
                        }
                        otherMessageBeanList.add(new OtherMessageBean(addressee,carNumber,unitPrice));
                    }
                }
                requestInfo2Bean.setOtherMessage(otherMessageBeanList);
                // The loss rate is required and parsed as a double; the payment method, payment
                // time and unloading fields below are optional and sent as they stand.
                if (TextUtils.isEmpty(etZjmxShl.getText().toString())) {
                    ToastUtil.showToast("未填写损耗率");
                    return;
                }
                Log.i("worinima", "" + etZjmxShl.getText().toString());
                double estimatedRate = Double.parseDouble(etZjmxShl.getText().toString());
                Log.i("worinima", "" + estimatedRate);
                requestInfo2Bean.setEstimatedRate(estimatedRate);
                requestInfo2Bean.setPayType(etZjmxSkfs.getText().toString());
                requestInfo2Bean.setPayTime(DateUtils.parseTime(tvZjmxTime.getText().toString(), Constant.time2));
                requestInfo2Bean.setUnLodingShip(etChxx2Ch.getText().toString());
                requestInfo2Bean.setUnLodingPlace(etChxx2Address.getText().toString());
                requestInfo2Bean.setUnLodingTime(DateUtils.parseTime(tvChxx2Time.getText().toString(), Constant.time2));
                // The user id comes from the locally stored user through DaoManager.
                requestInfo2Bean.setUserId(DaoManager.getInstance().getUserBean().getUsrId());
                if (TextUtils.isEmpty(etBzContent.getText().toString())) {
                    requestInfo2Bean.setRemark("");
                } else {
                    requestInfo2Bean.setRemark(etBzContent.getText().toString());
                }
                // The totals are the running sums kept by totalCount()/totalPrice() or loaded by
                // setData, not recomputed from the rows here.
                requestInfo2Bean.setTotal(totalCount);

                requestInfo2Bean.setTotalAmount(totalPrice);
                // With no new images nothing is uploaded: an executive submits at once, and any
                // other role goes on to pick an approver, carrying the order's existing files in
                // edit mode.
                if (imgList.size() <= 0) {
                    if (iden == Constant.salesman_executive) {
                        mPresenter.submit(requestInfo2Bean);
                    } else {
                        if (type == 2) {
                            if (orderDetails.getFileList() != null) {
                                requestInfo2Bean.setFileList(picList);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.type, type);
                        bundle.putInt(Constant.OrderId, orderId);
                        bundle.putParcelable(Constant.data, requestInfo2Bean);
                        startActivity(SelectApproverActivity.class, bundle);
                    }
                } else {
                    // A new tap uploads every image again, so picList keeps only the order's
                    // existing files that setData put there.
                    int kept = type == 2 && orderDetails.getFileList() != null ? orderDetails.getFileList().size() : 0;
                    // Example: an order with 2 files after an earlier tap that uploaded 3 has 5
                    // entries here, and the clear brings it back to 2.
                    picList.subList(kept, picList.size()).clear();
                    //上传图片
                    for (int i = 0; i < imgList.size(); i++) {
                        File file = new File(imgList.get(i));
                        Log.i("dsafwfa", "图片大小：" + file.length() / 1024);
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/png"), file);

                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
                        if (i == 0)
                            showLoading();
                        MetalTradeApi.Factory.createService()
                                .uploadPic(body)
                                .compose(RxTransformer.<PicModel>errorHandle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<PicModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        super.onSubscribe(d);
                                    }

                                    @Override
                                    protected void onSuccess(PicModel model) {
                                        // Each reply appends one URL, and the branches below act
                                        // only when the count reaches the expected total.
                                        picList.add(new PicBean(model.getUrl(), 1));
                                        if (type == 2) {
                                            if (orderDetails.getFileList() == null) {
                                                if (picList.size() == imgList.size()) {
                                                    requestInfo2Bean.setFileList(picList);
                                                    if (iden == Constant.salesman_executive) {
                                                        mPresenter.submit(requestInfo2Bean);
                                                    } else {
                                                        stopLoading();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt(Constant.type, type);
                                                        bundle.putInt(Constant.OrderId, orderId);
                                                        bundle.putParcelable(Constant.data, requestInfo2Bean);
                                                        startActivity(SelectApproverActivity.class, bundle);
                                                    }
                                                }
                                            } else {
                                                // Edit mode with existing files waits for new plus
                                                // existing: with 2 existing and 3 new, the bean goes
                                                // out when picList reaches 5.
                                                if (picList.size() == imgList.size() + orderDetails.getFileList().size()) {
                                                    requestInfo2Bean.setFileList(picList);
                                                    if (iden == Constant.salesman_executive) {
                                                        mPresenter.submit(requestInfo2Bean);
                                                    } else {
                                                        stopLoading();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt(Constant.type, type);
                                                        bundle.putInt(Constant.OrderId, orderId);
                                                        bundle.putParcelable(Constant.data, requestInfo2Bean);
                                                        startActivity(SelectApproverActivity.class, bundle);
                                                    }
                                                }
                                            }
                                        } else if (type == 1) {
                                            // In a blank form a salesman goes to the approver
                                            // screen without an order id once all uploads are in;
                                            // an executive sets the list after each reply but
                                            // submits only when it is complete.
                                            if (iden == Constant.salesman) {
                                                if (picList.size() == imgList.size()) {
                                                    stopLoading();
                                                    requestInfo2Bean.setFileList(picList);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt(Constant.type, type);
                                                    bundle.putParcelable(Constant.data, requestInfo2Bean);
                                                    startActivity(SelectApproverActivity.class, bundle);
                                                }
                                            } else if (iden == Constant.salesman_executive) {
                                                requestInfo2Bean.setFileList(picList);
                                                if (picList.size() == imgList.size())
                                                    mPresenter.submit(requestInfo2Bean);
                                            }

                                        }

                                    }

                                    @Override
                                    public void onFailure(ResponeThrowable e) {
                                        super.onFailure(e);
                                        stopLoading();
                                        if (e.getCode() == 1000)
                                            ToastUtil.showToast("上传失败，请稍后再试");
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setTime(String time, int tag) {
        switch (tag) {
            case 1:
                tvChxxTime.setText(time);
                break;
            case 2:
                tvChxx2Time.setText(time);
                break;
            case 3:
                tvZjmxTime.setText(time);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(OrderDetails data) {
        orderDetails = data;
        if (receiptUnitsList != null) {
            for (int i = 0; i < receiptUnitsList.size(); i++) {
                if (receiptUnitsList.get(i).getName().equals(data.getPayee())) {
                    spinnerReceiptUnits.setSelection(i);
                    receiptUnitsTag = i;
                }
            }
        }
        Log.i("wornima1111", data.getRequestPayee());
        etQkinfoFkdw.setText(data.getRequestPayee());
        if (requestUnitsList != null) {
            for (int i = 0; i < requestUnitsList.size(); i++) {
                if (requestUnitsList.get(i).getName().equals(data.getRequestPayee())) {
                    spinnerRequestUnits.setSelection(i);
                    requestUnitsTag = i;
                }
            }
        }
        if (!TextUtils.isEmpty(data.getContractNum())) {
            etCompactNumber.setText(data.getContractNum());
        }
        etContactPhone.setText(data.getPhone());
        switch (data.getPaymentType()) {
            case 3001:
                radioButtonA.setChecked(true);
                break;
            case 3002:
                radioButtonB.setChecked(true);
                break;
            default:
                break;
        }
        etRecepitUnits.setText(data.getPayee());
        etBank.setText(data.getOpenBank());
        etBankAccount.setText(data.getBankNumber());
        KLog.e("321");
        // The amount is written by string concatenation of the double, so 1500 shows as "1500.0".
        etPayMoney.setText(data.getPayAmount() + "");
        if (fundNatureList != null) {
            for (int i = 0; i < fundNatureList.size(); i++) {
                if (fundNatureList.get(i).getName().equals(data.getType())) {
                    spinnerFundNature.setSelection(i);
                    fundNatureTag = i;
                }
            }
        }
        // Payment rows are rebuilt from the order, with numbers turned into strings such as
        // "12.0"; this replaces the adapter data wholesale.
        paymentDetailsList = new ArrayList<>();
        payMantter = data.getPayMantter();
        for (int i = 0; i < payMantter.size(); i++) {
            paymentDetailsList.add(new PaymentDetailsModel(payMantter.get(i).getCategory(), payMantter.get(i).getTotal() + "", payMantter.get(i).getPrice() + "", payMantter.get(i).getTotalAmount() + "", payMantter.get(i).isTax()));
        }
        fksyListAdapter.setNewData(paymentDetailsList);
        if (!TextUtils.isEmpty(data.getLodingShip())) {
            etChxxCh.setText(data.getLodingShip());
        }
        if (!TextUtils.isEmpty(data.getLodingPlace())) {
            etChxxAddress.setText(data.getLodingPlace());
        }
        if (!TextUtils.isEmpty(data.getLodingTime())) {
            // The loading time arrives as a numeric string and is shown with the Constant.time2
            // pattern, the same pattern submit uses to parse it back.
            tvChxxTime.setText(DateUtils.formatTime(Long.parseLong(data.getLodingTime()), Constant.time2));
        }
        Log.i("wornima1111", "" + data.getTotal());
        // The unit suffix here is a fixed "T", while totalCount() and the unit popup use mUnit.
        tvTotalNumber.setText(data.getTotal() + "T");
        totalCount = data.getTotal();
        tvTotalPrice.setText("¥" + data.getTotalAmount() + "元");

        totalPrice = data.getTotalAmount();
        // Existing files are added to picList first, so the upload counting in submit can add new
        // URLs behind them. A tap on a thumbnail opens PhotoViewActivity with all file URLs and
        // the tapped index.
        if (data.getFileList() != null && data.getFileList().size() > 0) {
            for (FileListBean bean : data.getFileList()) {
                picList.add(new PicBean(bean.getUrl(), 1));
            }
            picAdapter.setNewData(data.getFileList());
            rlvPicList.setVisibility(View.VISIBLE);
            picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArrayList<String> imageList = new ArrayList<>();
                    for (int i = 0; i < data.getFileList().size(); i++) {
                        imageList.add(data.getFileList().get(i).getUrl());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("url", imageList);
                    bundle.putInt("index", position);
                    startActivity(PhotoViewActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Horizontal, display-only strip for the order's existing files; setData fills it and adds the
     * click handler.
     */
    private void initPicRecycler() {
        rlvPicList.setLayoutManager(new LinearLayoutManager(ApproveRequestInfoActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rlvPicList.setItemAnimator(new DefaultItemAnimator());
        picAdapter = new ImageAdapter(R.layout.item_image2, null);
        rlvPicList.setAdapter(picAdapter);
    }

    @Override
    public void setReceiptWork(List<UnitsBean> receiptUnitsList) {
        this.receiptUnitsList = receiptUnitsList;
        List<String> list = new ArrayList<>();
        for (UnitsBean bean : receiptUnitsList) {
            list.add(bean.getName());
        }
        ArrayAdapter<String> receiptUnitsAdapter = new ArrayAdapter<String>(this, R.layout.textview, list);
        receiptUnitsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerReceiptUnits.setAdapter(receiptUnitsAdapter);
    }

    @Override
    public void setRequestWork(List<UnitsBean> requestUnitsList) {
        this.requestUnitsList = requestUnitsList;
        List<String> list = new ArrayList<>();
        for (UnitsBean bean : requestUnitsList) {
            list.add(bean.getName());
        }
        ArrayAdapter<String> requestUnitsAdapter = new ArrayAdapter<String>(this, R.layout.textview, list);
        requestUnitsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerRequestUnits.setAdapter(requestUnitsAdapter);
    }

    @Override
    public void setFundNatureList(List<FundNatureBean> fundNatureList) {
        this.fundNatureList = fundNatureList;
        List<String> list = new ArrayList<>();
        for (FundNatureBean bean : fundNatureList) {
            list.add(bean.getName());
        }
        ArrayAdapter<String> fundNatureAdapter = new ArrayAdapter<String>(this, R.layout.textview, list);
        fundNatureAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerFundNature.setAdapter(fundNatureAdapter);
    }

    @Override
    public void totalCount() {
        totalCount = 0;
        for (int i = 0; i < fksyListAdapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(fksyListAdapter.getItem(i).getNumber())) {
                totalCount += Double.parseDouble(fksyListAdapter.getItem(i).getNumber());
            }
        }
        tvTotalNumber.setText(totalCount + mUnit);
    }

    @Override
    public void totalPrice() {
        totalPrice = 0;
        for (int i = 0; i < fksyListAdapter.getItemCount(); i++) {
            if (!TextUtils.isEmpty(fksyListAdapter.getItem(i).getTotalMoney())) {
                totalPrice += Double.parseDouble(fksyListAdapter.getItem(i).getTotalMoney());
            }
        }
        tvTotalPrice.setText("¥" + totalPrice + "元");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.deleteImage(position);
    }

    private boolean showFootView = true;

    @Override
    public void refreshImages(int totalSize, List<String> paths, int type) {
        if (totalSize == 6) {
            imgAdapter.removeFooterView(footView);
            showFootView = false;
        }
        if (totalSize > 0 & totalSize < 6 & !showFootView) {
            imgAdapter.addFooterView(footView);
            showFootView = true;
        }
        imgList = paths;
        imgAdapter.setNewData(paths);
    }

    /**
     * @param list 图片压缩
     */
    private void compressWithRx(List<String> list) {
        // Compresses the picked files with Luban on the io scheduler, then on the main thread
        // collects the output paths and hands them to presenter.addImages; any failure shows a
        // toast instead.
        final List<String> paths = new ArrayList<>();
        Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(getApplicationContext())
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> fileList) throws Exception {
                        for (File file : fileList) {
                            Log.i("dsafwfa", "大小：" + file.length() / 1024 + "kb");
                            paths.add(file.getPath());
                        }
                        mPresenter.addImages(paths);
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
        // Only request code 100 with RESULT_OK and a non-null intent is handled; the picked paths
        // are read from the "result" string list extra.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                compressWithRx(data.getStringArrayListExtra("result"));
            }
        }
    }

    /**
     * Unit used for new payment rows and for the total quantity label; it starts as "T" and
     * changes through the unit popup.
     */
    private String mUnit = "T";

    @Override
    public void setUnit(List<UnitModel> unitList) {
        // Keeps the unit options for the popup; until this runs, a tap on the unit label does
        // nothing.
        this.data = unitList;
    }

    private List<UnitModel> data;

    @OnClick(R.id.tv_fksy_unit)
    void selectUnit() {
        if (data == null || data.size() <= 0) {
            return;
        }
        showPop();
    }

    /**
     * Shows the unit options in a focusable popup below the unit label; the transparent background
     * and outside touch let a tap outside close it. Picking a unit updates mUnit and both labels
     * but does not recompute any row.
     */
    public void showPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_list, null, false);
        RecyclerView rlv = popView.findViewById(R.id.rlv_pop);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        final UnitAdapter adapter = new UnitAdapter(R.layout.item_text, data);
        rlv.setAdapter(adapter);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapt, View v, int position) {
                mUnit = adapter.getItem(position).getName();
                tvFksyUnit.setText("数量/" + mUnit);
                // Only the suffix changes: a total of 12.5 shown as "12.5T" becomes 12.5 followed
                // by the new unit name.
                tvTotalNumber.setText(totalCount + mUnit);
                window.dismiss();
            }
        });
        window.showAsDropDown(tvFksyUnit, 0, 0);
    }

    /**
     * Lists unit options by name for the popup.
     */
    class UnitAdapter extends BaseQuickAdapter<UnitModel, BaseViewHolder> {
        public UnitAdapter(int layoutResId, List<UnitModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnitModel item) {
            helper.setText(R.id.tv_item_text, item.getName());
        }
    }

    /**
     * Lists receiving-unit suggestions by name; the item click handler set in initView fills the
     * bank fields from the full UnitsBean.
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
