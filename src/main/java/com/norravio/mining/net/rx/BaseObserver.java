package com.norravio.mining.net.rx;

import android.util.Log;

import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a call composed with RxTransformer.errorHandle(): onSuccess gets the Data,
 * onFailure a ResponeThrowable (by default its message is toasted), and onFinish runs after
 * completion and after a failure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    protected abstract void onSuccess(T data);

    public void onFailure(ResponeThrowable e) {
        ToastUtil.showToast(e.getMessage());
    }

    public void onFinish() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Errors other than the server's own become code 1000, "网络错误".
     */
    @Override
    public void onError(Throwable e) {
        ResponeThrowable throwable;
        if (e instanceof ResponeThrowable) {
            throwable = (ResponeThrowable) e;
        } else {
            Log.w(TAG, "request failed", e);
            throwable = new ResponeThrowable(1000, "网络错误");
        }
        onFailure(throwable);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
