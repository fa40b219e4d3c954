/*
 * Loads one order's details for review and sends an approval decision for that order. Each method
 * shows the view's loading indicator before its request. Each stops the indicator in both onFinish
 * and onFailure, so it clears however the request ends. Responses pass through the shared error
 * transformer and arrive on the main thread.
 */
package com.norravio.mining.presenter;

import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.RequestDetailsContract;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RequestDetailsPresenterImpl extends BasePresenterImpl<RequestDetailsContract.RequestDetailsIView>implements RequestDetailsContract.RequestDetailsIPresenter {
    public RequestDetailsPresenterImpl(RequestDetailsContract.RequestDetailsIView baseIView) {
        super(baseIView);
    }

    @Override
    public void getData(int orderId) {
        mBaseIView.showLoading();
        MetalTradeApi.Factory.createService().getOrderDetails(orderId,true).compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetails>() {
                    @Override
                    protected void onSuccess(OrderDetails data) {
                        // The response object is handed to the view as received.
                        mBaseIView.setData(data);
                    }


                    @Override
                    public void onFinish() {
                        mBaseIView.stopLoading();
                    }

                    @Override
                    public void onFailure(ResponeThrowable throwable) {
                        mBaseIView.stopLoading();
                    }
                });
    }

    /**
     * The decision state, the approval note and the refusal reason are all sent in one request for
     * the given order.
     */
    @Override
    public void approve(int orderId, int state, String approveDesc,String refuseReason) {
        mBaseIView.showLoading();
        MetalTradeApi.Factory.createService().approver(orderId, state, approveDesc,refuseReason).compose(RxTransformer.errorHandle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {
                        // The server's own message becomes the toast, and then the details screen
                        // closes.
                        ToastUtil.showToast(data.getMsg());
                        mBaseIView.getContext().finish();
                    }

                    @Override
                    public void onFinish() {
                        mBaseIView.stopLoading();
                    }

                    @Override
                    public void onFailure(ResponeThrowable throwable) {
                        mBaseIView.stopLoading();
                    }
                });
    }
}
