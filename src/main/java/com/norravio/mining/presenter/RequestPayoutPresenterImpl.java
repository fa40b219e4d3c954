/*
 * Backs the payout request form. It loads the pick lists the form needs: receipt units, request
 * units, fund natures and units. It also opens a date picker, keeps the paths of chosen images,
 * launches the image selector and submits the request. Each list loader passes its result straight
 * to a matching view setter on the main thread. Image state is held in imageList and sum; the
 * addImages methods and deleteImage change them together and then call refreshImages. That call
 * passes 1 after additions and 2 after a removal. selectImage uses sum to cap the total at six
 * images.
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
import com.norravio.mining.contract.RequestPayoutContract;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.model.RequestInfoBean;
import com.norravio.mining.net.model.RequestInfoBean2;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.ToastUtil;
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

public class RequestPayoutPresenterImpl extends BasePresenterImpl<RequestPayoutContract.RequestPayoutIView> implements RequestPayoutContract.RequestPayoutIPresenter {
    private Call<String> call;
    private Call<String> call2;

    public RequestPayoutPresenterImpl(RequestPayoutContract.RequestPayoutIView baseIView) {
        super(baseIView);
    }

    @Override
    public void receiptUnits() {
        // unitsList is called with 0 here and with 1 in requestUnits. The two results go to
        // different view setters.
        MetalTradeApi.Factory.createService().unitsList(0)
                .compose(RxTransformer.errorHandle())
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
        MetalTradeApi.Factory.createService().unitsList(1)
                .compose(RxTransformer.errorHandle())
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
        MetalTradeApi.Factory.createService().fundNature()
                .compose(RxTransformer.errorHandle())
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
    public void selectTime(int tag,String defaultTime) {
        // With no default given, the picker opens at the current time, formatted to the minute.
        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String dateString = "";
        if (TextUtils.isEmpty(defaultTime)) {
            dateString = sdf.format(date);
        }else {
            // A supplied default is a date-only string. Midnight is appended, as in yyyy-MM-dd
            // followed by 00:00:00, before DateUtils.data turns it into milliseconds for
            // formatting.
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(DateUtils.data(defaultTime+" 00:00:00")));
        }
        // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker = new CustomDatePicker(mBaseIView.getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Only the date part before the first space is passed back. tag is echoed so the
                // caller can tell which field asked.
                mBaseIView.setTime(time.split(" ")[0],tag);
            }
        }, "2010-01-01 00:00", "2050-01-01 00:00");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // Opens the picker positioned at dateString.
        customDatePicker.show(dateString);

    }

    /**
     * Holds the picker built by the latest selectTime call; each call replaces it.
     */
    private CustomDatePicker customDatePicker;
     /**
      * Count of selected images, kept in step with imageList: plus one per added path, minus one
      * per removal.
      */
     private  int sum = 0;
    /**
     * Image paths in the order they were added. deleteImage removes by position in this list.
     */
    List<String> imageList=new ArrayList<>();
    private  String key ="";
    private  String value = ""; private List<File> fileList =new ArrayList<>();

    public void addImages(Intent data) {
        // The selector returns ImageItem objects under the extra_result_items key. Only each
        // item's path is kept.
        List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra(
                "extra_result_items");

        for (int i = 0; i < images.size(); i++) {
            sum++;
            imageList.add(images.get(i).path);

        }
        mBaseIView.refreshImages(sum,imageList, 1);
    }
    /**
     * Appends plain path strings the same way as the Intent overload. For example, with 2 images
     * held, adding 3 gives sum 5.
     */
    public void addImages(List<String> list ) {
        for (int i = 0; i < list.size(); i++) {
            sum++;
            imageList.add(list.get(i));

        }
        mBaseIView.refreshImages(sum,imageList, 1);
    }

    /**
     * position indexes imageList. The view is then told, with mode 2, that an item was removed.
     */
    public void deleteImage(int position) {
        imageList.remove(position);
        sum--;
        mBaseIView.refreshImages(sum,imageList, 2);
    }

    @Override
    public boolean checkData(RequestInfoBean infoBean) {
        return false;
    }
    public void selectImage() {
            // At 6 or more images nothing opens. Otherwise maxNum(6 - sum) limits the pick to the
            // slots left, e.g. 4 held leaves 2.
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
                        // 使用沉浸式状态栏
                        .statusBarColor(Color.parseColor("#3F51B5"))
                        // 返回图标ResId
                        .backResId(R.drawable.abc_ic_ab_back_material)
                        .title("图片")
                        .titleColor(Color.WHITE)
                        .titleBgColor(Color.parseColor("#3F51B5"))
                        // 是否记住上次选中记录
                        .rememberSelected(false)
                        // 裁剪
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
    @Override
    public void submit( RequestInfoBean2 infoBean) {
        // The short form chooses no approver and attaches no files, so ss_auditorinfo and fileList
        // are left out (null) and the remark is empty; the payment rows go as a Gson JSON string.
        Gson gson = new Gson();
        mBaseIView.showLoading();
        // Values go to requestPayout by position. Swapping two arguments of the same type would
        // still compile, so this order must match the endpoint's parameter order.
        MetalTradeApi.Factory.createService().requestPayout(infoBean.getPayeeId(), infoBean.getRequestPayeeId(),
                infoBean.getContractNum(), infoBean.getBankNumber(), infoBean.getPhone(), infoBean.getPaymentType(),
                infoBean.getOpenBank(), infoBean.getPayAmount(), infoBean.getType(), infoBean.getLodingPlace(),
                infoBean.getLodingTime(), infoBean.getLodingShip(), (double) infoBean.getTotal(), infoBean.getTotalAmount(),
                infoBean.getUserId(), "", gson.toJson(infoBean.getSs_orderpaymentmantter()), null, null)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {
                        // On success the server's message is shown and the form screen closes.
                        ToastUtil.showToast(data.getMsg());
                        mBaseIView.getContext().finish();
                    }

                    @Override
                    public void onFinish() {
                        mBaseIView.stopLoading();
                    }
                });
    }
}
