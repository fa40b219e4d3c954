/*
 * Handles password recovery. requestCode asks the server to send a verification code to the phone
 * and turns the code button into a 60-second countdown. submit checks the form locally before
 * sending the new password with the code. The code button is disabled before the request so it
 * cannot be tapped twice, and it is enabled again either by a failure or when the countdown ends.
 */
package com.norravio.mining.presenter;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.norravio.mining.R;
import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.ForgetPwdContract;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgetPwdPresenterImpl extends BasePresenterImpl<ForgetPwdContract.ForgetPwdIView> implements ForgetPwdContract.ForgetPwdIPresenter {

    public ForgetPwdPresenterImpl(ForgetPwdContract.ForgetPwdIView baseIView) {
        super(baseIView);
    }

    @Override
    public void requestCode(String phone) {
        // Disabled first so repeat taps cannot fire a second request while this one is pending;
        // onFailure and the countdown's onFinish are the only places that enable it again.
        mBaseIView.getCodeView().setClickable(false);
        MetalTradeApi.Factory.createService().getCode(phone, 2)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {
                        mBaseIView.getCodeView().setBackground(ContextCompat.getDrawable(mBaseIView.getContext(), R.drawable.shape_gray_btn5rad));
                        // Ticks once a second for 60 seconds; the label shows whole seconds left,
                        // so 59400 ms remaining displays as 59s.
                        new CountDownTimer(60000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                if (mBaseIView.getCodeView() != null) {

                                    mBaseIView.getCodeView().setText(millisUntilFinished / 1000 + "s");

                                } else {
                                    // The screen is gone, so the countdown stops with it.
                                    cancel();
                                }
                            }

                            @Override
                            public void onFinish() {
                                // The null check leaves the button alone if the screen has already
                                // gone; otherwise its label, background and clickability are
                                // restored.
                                if (mBaseIView.getCodeView() != null) {

                                    mBaseIView.getCodeView().setClickable(true);
                                    mBaseIView.getCodeView().setText(R.string.request_code);

                                    mBaseIView.getCodeView().setBackground(ContextCompat.getDrawable(mBaseIView.getContext(), R.drawable.shape_green_btn5rad));
                                }
                            }
                        }.start();
                    }


                    @Override
                    public void onFailure(ResponeThrowable e) {

                        mBaseIView.getCodeView().setClickable(true);
                    }
                });
    }

    @Override
    public void submit(String phone, String code, String pwd1, String pwd2) {

        // Checks run in the order phone, code, both passwords, then their match; the first that
        // fails shows its message and returns without a request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        if (!pwd1.equals(pwd2)) {
            ToastUtil.showToast("两次密码不一致");
            return;
        }

        // Note the argument order: phone, new password, then code, unlike this method's parameter
        // order.
        MetalTradeApi.Factory.createService().updatePassword(phone, pwd1, code)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {

                        // The server's own message is shown before the screen closes.
                        ToastUtil.showToast(data.getMsg());
                        mBaseIView.getContext().finish();
                    }

                });

    }
}
