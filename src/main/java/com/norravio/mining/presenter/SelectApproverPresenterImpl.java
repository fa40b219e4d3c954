/*
 * Fetches the approver list for the level above the saved user's role and pushes it to the view,
 * and sends the three kinds of request to the server. Every call composes
 * RxTransformer.errorHandle, which runs the request on the io scheduler. Each call then observes
 * on the main thread, so the view callbacks run on the UI thread. The three submit methods show a
 * loading indicator first and share SubmitObserver, whose onFinish hides it again after either
 * outcome.
 */
package com.norravio.mining.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.SelectApproverContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.ApproverBean;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.model.RequestInfo2Bean;
import com.norravio.mining.net.model.RequestInfoBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.BaseResponse;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.ActivityCollector;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for the approver screen: lists the approvers one level above the signed-in user and
 * sends the request with the chosen one in ss_auditorinfo (a Gson JSON string, like the other
 * JSON fields).
 */
public class SelectApproverPresenterImpl extends BasePresenterImpl<SelectApproverContract.SelectApproverIView> implements SelectApproverContract.SelectApproverIPresenter {

    /**
     * Turns each nested object into the JSON text that the API takes as one form value; Gson
     * writes a null object as the text null.
     */
    private Gson gson = new Gson();

    public SelectApproverPresenterImpl(SelectApproverContract.SelectApproverIView baseIView) {
        super(baseIView);
    }

    /**
     * The approvers are those of the role just above the user's own.
     */
    private int approverLevel() {
        // Needs a user saved through DaoManager. A user with identity id 2, for example, is
        // offered approvers of level 3.
        return DaoManager.getInstance().getUserBean().getIdentityId() + 1;
    }

    @Override
    public void getData() {
        show(MetalTradeApi.Factory.createService().getApprover(approverLevel()));
    }

    /**
     * An empty keyword lists every approver of the level again.
     */
    @Override
    public void search(String key) {
        if (TextUtils.isEmpty(key)) {
            getData();
            return;
        }
        // The search stays within the same level, so only the list's contents change, not whose
        // approvers are shown.
        show(MetalTradeApi.Factory.createService().searchApprover(approverLevel(), key));
    }

    private void show(Observable<BaseResponse<List<ApproverBean>>> approvers) {
        // A response with no Data only completes, so setData is not called and the list keeps its
        // previous rows. A refused response reaches BaseObserver's default failure toast.
        approvers.compose(RxTransformer.<List<ApproverBean>>errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ApproverBean>>() {
                    @Override
                    protected void onSuccess(List<ApproverBean> data) {
                        mBaseIView.setData(data);
                    }
                });
    }

    /**
     * Type 3: the applicant's new request (AddOrderByApplicant).
     */
    @Override
    public void submit(RequestInfoBean bean) {
        mBaseIView.showLoading();
        // This overload takes remark but none of the unloading, rate or pay-time fields that the
        // RequestInfo2Bean calls send.
        MetalTradeApi.Factory.createService().requestPayout(bean.getPayeeId(), bean.getRequestPayeeId(),
                bean.getContractNum(), bean.getBankNumber(), bean.getPhone(), bean.getPaymentType(), bean.getOpenBank(),
                bean.getPayAmount(), bean.getType(), bean.getLodingPlace(), bean.getLodingTime(), bean.getLodingShip(),
                bean.getTotal(), bean.getTotalAmount(), bean.getUserId(), bean.getRemark(),
                gson.toJson(bean.getSs_orderpaymentmantter()), gson.toJson(bean.getSs_auditorinfo()),
                gson.toJson(bean.getFileList()))
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitObserver());
    }

    /**
     * Type 1: a salesman's new request (AddOrder).
     */
    @Override
    public void requestPayout(RequestInfo2Bean bean) {
        mBaseIView.showLoading();
        // Uses the same endpoint method name as the type 3 call, overloaded with the extra
        // RequestInfo2Bean fields and otherMessage as JSON.
        MetalTradeApi.Factory.createService().requestPayout(bean.getPayeeId(), bean.getRequestPayeeId(),
                bean.getContractNum(), bean.getBankNumber(), bean.getPhone(), bean.getOpenBank(), bean.getPaymentType(),
                bean.getPayAmount(), bean.getType(), bean.getLodingPlace(), bean.getLodingTime(), bean.getLodingShip(),
                bean.getTotal(), bean.getTotalAmount(), bean.getUserId(), gson.toJson(bean.getSs_orderpaymentmantter()),
                bean.getEstimatedRate(), bean.getPayType(), bean.getPayTime(), bean.getUnLodingPlace(),
                bean.getUnLodingTime(), bean.getUnLodingShip(), gson.toJson(bean.getOtherMessage()),
                gson.toJson(bean.getSs_auditorinfo()), gson.toJson(bean.getFileList()))
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitObserver());
    }

    /**
     * Type 2: updates the pending order whose id the bean carries.
     */
    @Override
    public void submit(RequestInfo2Bean bean) {
        mBaseIView.showLoading();
        // This is the only call that passes bean.getId(), which names the order to change.
        MetalTradeApi.Factory.createService().updataOrder(bean.getPayeeId(), bean.getId(), bean.getRequestPayeeId(),
                bean.getContractNum(), bean.getBankNumber(), bean.getPhone(), bean.getOpenBank(), bean.getPaymentType(),
                bean.getPayAmount(), bean.getType(), bean.getLodingPlace(), bean.getLodingTime(), bean.getLodingShip(),
                bean.getTotal(), bean.getTotalAmount(), bean.getUserId(), gson.toJson(bean.getSs_orderpaymentmantter()),
                bean.getEstimatedRate(), bean.getPayType(), bean.getPayTime(), bean.getUnLodingPlace(),
                bean.getUnLodingTime(), bean.getUnLodingShip(), gson.toJson(bean.getOtherMessage()),
                gson.toJson(bean.getSs_auditorinfo()), gson.toJson(bean.getFileList()))
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitObserver());
    }

    /**
     * On success: shows the server's message, opens a new main screen (its list loads afresh) and
     * closes every open screen, the form and this one included. On failure the screen stays open
     * and the server's message shows.
     */
    private class SubmitObserver extends BaseObserver<NoDataResponse> {
        @Override
        protected void onSuccess(NoDataResponse data) {
            // Runs only when the response carried Data. A successful response without Data skips
            // this and only hides the loading indicator.
            ToastUtil.showToast(data.getMsg());
            mBaseIView.startActivity(MainActivity.class);
            ActivityCollector.finishAll();
        }

        @Override
        public void onFinish() {
            // BaseObserver calls this after both completion and failure, so the indicator is
            // hidden whichever way the call ends.
            mBaseIView.stopLoading();
        }
    }
}
