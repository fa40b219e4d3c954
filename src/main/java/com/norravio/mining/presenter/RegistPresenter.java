/*
 * Drives the registration screen. getCode asks the server for a verification code and turns the
 * code button into a 60-second countdown. regist checks the form locally before sending phone,
 * password and code. Both requests pass through the shared error transformer and are observed on
 * the main thread, so the view is updated there. The code button is disabled before the request
 * and enabled again when the countdown finishes or the request fails.
 */
package com.norravio.mining.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.RegistContract;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegistPresenter extends BasePresenterImpl<RegistContract.RegistIView> implements RegistContract.RegistIPresenter {
    public RegistPresenter(RegistContract.RegistIView baseIView) {
        super(baseIView);
    }

    @Override
    public void getCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        // Disabling the button before the network call stops repeated taps from sending more code
        // requests while one is pending.
        mBaseIView.getCodeView().setClickable(false);
        MetalTradeApi.Factory.createService().getCode(phone, 1)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {
                         // The timer starts only after the server accepts the request. It ticks
                         // every 1000 ms and shows whole seconds by integer division, e.g. 45300
                         // ms left shows 45s.
                         new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (mBaseIView.getCodeView()!=null) {
                                    mBaseIView.getCodeView().setText(millisUntilFinished / 1000 + "s");
                                } else {
                                    // The screen is gone, so the countdown stops with it.
                                    cancel();
                                }
                            }

                            @Override
                            public void onFinish() {
                                // The null check lets the timer end without error when the view no
                                // longer supplies the button.
                                if (mBaseIView.getCodeView()!=null) {
                                    mBaseIView.getCodeView().setClickable(true);
                                    mBaseIView.getCodeView().setText("获取验证码");
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onFailure(ResponeThrowable throwable) {
                        // On failure the button is restored at once, so the user can retry without
                        // waiting out a countdown.
                        mBaseIView.getCodeView().setClickable(true);
                        mBaseIView.getCodeView().setText("获取验证码");
                    }
                });
    }

    @Override
    public void regist(String phone, String code,String pwd,String pwd2) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The checks run in order and return at the first failure, so each attempt shows only one
        // toast.
        if (TextUtils.isEmpty(pwd)||TextUtils.isEmpty(pwd2)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // Both entries must be 6 to 12 characters long. For example, a 5-character pwd stops here,
        // before the equality check is reached.
        if (pwd.length() < 6 || pwd.length() > 12) {
            ToastUtil.showToast("密码长度为6-12位");
            return;
        }
        if (pwd2.length() < 6 || pwd2.length() > 12) {
            ToastUtil.showToast("密码长度为6-12位");
            return;
        }
        if (!pwd.equals(pwd2)) {
            ToastUtil.showToast("两次密码不一致 ");
            return;
        }
        // The arguments go in the order phone, password, code, which differs from this method's
        // own parameter order.
        MetalTradeApi.Factory.createService().regist(phone,  pwd, code)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtil.showToast("注册成功");
                       // After the success toast the registration screen is closed.
                       mBaseIView.getContext().finish();
                    }
                });
    }
}
