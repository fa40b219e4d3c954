/*
 * Drives a payout request form. It loads the pick lists the form needs (receiving and requesting
 * units, fund natures, units), opens a date picker for date fields, loads an existing order's
 * details, collects up to six image paths and finally posts the whole form. Each network call is
 * built the same way: it passes through the shared error transformer and is observed on the main
 * thread before the data goes to a view setter. The image methods share sum and imageList, which
 * must change together so the picker's remaining allowance stays right.
 */
package com.norravio.mining.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.norravio.mining.utils.DateUtils;
import com.norravio.mining.R;
import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.ApproveRequestInfoContract;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.net.model.RequestInfo2Bean;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.picker.CustomDatePicker;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class ApproveRequestInfoPresenterImpl extends BasePresenterImpl<ApproveRequestInfoContract.ApproveRequestInfoIView> implements ApproveRequestInfoContract.ApproveRequestInfoIPresenter {


    private CustomDatePicker customDatePicker;
    private Call<String> call;
    private Gson gson = new Gson();
    private Call<String> call2;
    /**
     * Count of images currently held in imageList; selectImage uses it to cap the total at six.
     */
    private int sum = 0;
    /**
     * Paths of the chosen images, in the order they were added; deleteImage removes by this index.
     */
    List<String> imageList = new ArrayList<>();
    private String key = "";
    private String value = "";
    private List<File> fileList = new ArrayList<>();

    public ApproveRequestInfoPresenterImpl(ApproveRequestInfoContract.ApproveRequestInfoIView baseIView) {
        super(baseIView);
    }

    @Override
    public void receiptUnits() {

        // Same request as requestUnits except for the argument 0, and the list goes to
        // setReceiptWork instead of setRequestWork.
        MetalTradeApi.Factory.createService().unitsList(0).compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UnitsBean>>() {
                    @Override
                    protected void onSuccess(List<UnitsBean> data) {

                        mBaseIView.setReceiptWork(data);
                    }


                });
    }

    @Override
    public void requestUnits() {

        MetalTradeApi.Factory.createService().unitsList(1).compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UnitsBean>>() {
                    @Override
                    protected void onSuccess(List<UnitsBean> data) {

                        mBaseIView.setRequestWork(data);
                    }


                });
    }

    @Override
    public void fundNature() {

        MetalTradeApi.Factory.createService().fundNature().compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FundNatureBean>>() {
                    @Override
                    protected void onSuccess(List<FundNatureBean> data) {

                        mBaseIView.setFundNatureList(data);
                    }


                });
    }

    @Override
    public void getUnit() {
        MetalTradeApi.Factory.createService().getUnit()
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UnitModel>>() {
                    @Override
                    protected void onSuccess(List<UnitModel> data) {
                        mBaseIView.setUnit(data);
                    }

                });
    }

    @Override
    public void selectTime(final int tag, String time) {


        // With no time given, the picker opens on the current moment, formatted to the minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(time)) {
            time = format.format(new Date());

        } else {

            // A given time is treated as a date only: midnight is appended before DateUtils.data
            // converts it, and the result is reformatted with seconds to open the picker on that
            // day.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(DateUtils.data(time + " 00:00:00")));
        }
        // The tag is carried into the callback so the view knows which field picked the date. Only
        // the text before the first space is passed on, so a value of the form yyyy-MM-dd HH:mm is
        // cut to yyyy-MM-dd. The last two arguments bound the range that can be picked.
        customDatePicker = new CustomDatePicker(mBaseIView.getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String s) {
                mBaseIView.setTime(s.split(" ")[0], tag);
            }
        }, "2010-01-01 00:00", "2050-01-01 00:00");

        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(time);
    }

    @Override
    public void getData(int orderId) {
        // The loading indicator shown here is cleared from onFinish and again from onFailure, so a
        // failed request also hides it.
        mBaseIView.showLoading();
        MetalTradeApi.Factory.createService().getOrderDetails(orderId, true)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetails>() {
                    @Override
                    protected void onSuccess(OrderDetails data) {
                        mBaseIView.setData(data);
                    }


                    @Override
                    public void onFinish() {
                        mBaseIView.stopLoading();
                    }

                    @Override
                    public void onFailure(ResponeThrowable e) {
                        mBaseIView.stopLoading();
                    }
                });
    }

    @Override
    public void submit(RequestInfo2Bean bean) {
        // The three nested parts (payment matters, other messages and the file list) are
        // serialized to JSON strings with Gson. Every other field is sent as a plain argument,
        // positioned to follow the parameter order of requestPayout2.
        MetalTradeApi.Factory.createService().requestPayout2(bean.getPayeeId(), bean.getRequestPayeeId(),
                bean.getContractNum(), bean.getBankNumber(), bean.getPhone(), bean.getOpenBank(), bean.getPaymentType(),
                bean.getPayAmount(), bean
                        .getType(), bean.getLodingPlace(), bean.getLodingTime(), bean.getLodingShip(), bean
                        .getTotal(), bean.getTotalAmount(), bean.getUserId(), bean.getRemark(), gson.toJson(bean.getSs_orderpaymentmantter()),
                bean.getEstimatedRate(), bean.getPayType(), bean.getPayTime(), bean.getUnLodingPlace(), bean
                        .getUnLodingTime(), bean.getUnLodingShip(), gson.toJson(bean.getOtherMessage()), gson.toJson(bean.getFileList()))
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {

                        mBaseIView.stopLoading();
                        mBaseIView.getContext().finish();
                    }


                });
    }

    public void selectImage() {
        // The picker only opens while fewer than six images are held, and maxNum limits it to the
        // remainder: with sum at 2 the user may pick 4 more. It is started with request code 100
        // for the result.
        if (sum < 6) {
            ISListConfig config = new ISListConfig.Builder()
                    // 是否多选
                    .multiSelect(true)
                    // 是否记住上次选中记录
                    .rememberSelected(false)
                    // “确定”按钮背景色
                    .btnBgColor(Color.GRAY)
                    // “确定”按钮文字颜色
                    .btnTextColor(Color.BLUE)
                    // 状态栏颜色
                    .statusBarColor(Color.parseColor("#3F51B5"))
                    // 返回图标ResId
                    .backResId(R.drawable.abc_ic_ab_back_material)
                    // 标题
                    .title("图片")
                    // 标题文字颜色
                    .titleColor(Color.WHITE)
                    // TitleBar背景色
                    .titleBgColor(Color.parseColor("#3F51B5"))
                    // 是否"记住"选中状态
                    .rememberSelected(false)
                    // 是否需要裁剪
                    .needCrop(false)
                    // 第一个是否显示相机
                    .needCamera(true)
                    // 最大选择图片数量
                    .maxNum(6 - sum)
                    .build();

// 跳转到图片选择器
            ISNav.getInstance().toListActivity(mBaseIView.getContext(), config, 100);
        }
    }

    public void addImages(Intent intent) {
        // Reads the picker's selected items from the extra_result_items extra. Each item's path is
        // appended and counted, and the view is refreshed with mode 1.
        List<ImageItem> list = (List<ImageItem>) intent.getSerializableExtra("extra_result_items");
        for (int i = 0; i < list.size(); i++) {
            sum++;
            imageList.add(list.get(i).path);

        }
        mBaseIView.refreshImages(sum, imageList, 1);

    }

    /**
     * Same bookkeeping as the Intent overload, for paths supplied directly; each path raises sum
     * by one so the six-image cap still holds.
     */
    public void addImages(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            sum++;
            imageList.add(list.get(i));

        }
        mBaseIView.refreshImages(sum, imageList, 1);

    }

    /**
     * Removes by position and decrements sum so it keeps matching imageList's size; the view is
     * refreshed with mode 2 instead of the 1 used after adding.
     */
    public void deleteImage(int i) {
        imageList.remove(i);
        sum--;
        mBaseIView.refreshImages(sum, imageList, 2);
    }
}
