/*
 * Logs the user in. On success the returned user is stored through DaoManager, where other
 * presenters read the user id. A logged-in flag is then saved in Preference, and the main screen
 * replaces the login screen. A loading indicator covers the request and is cleared in onFinish;
 * failures are left to BaseObserver's own handling.
 */
package com.norravio.mining.presenter;

import com.norravio.mining.activity.LoginActivity;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.LoginContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.UserBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.Preference;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPresenterImpl extends BasePresenterImpl<LoginContract.LoginIView> implements LoginContract.LoginIPresenter {

    public LoginPresenterImpl(LoginContract.LoginIView baseIView) {
        super(baseIView);
    }

    @Override
    public void login(String phone, String pwd) {

        mBaseIView.showLoading();
        MetalTradeApi.Factory.createService().login(phone, pwd)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        // The user and the login flag are saved before the main screen starts,
                        // then the login screen is finished; starting it casts the view's context
                        // to LoginActivity.
                        DaoManager.getInstance().saveUserBean(data);
                        Preference.setAppFlag(Constant.login, true);
                        ((LoginActivity) mBaseIView.getContext()).startActivity(MainActivity.class);
                        mBaseIView.getContext().finish();
                    }


                    @Override
                    public void onFinish() {
                        mBaseIView.stopLoading();

                    }
                });


    }
}
