/*
 * Entry screen that either forwards to MainActivity at once or waits for input. The login button
 * path validates the two fields locally and then hands off to LoginPresenterImpl. The
 * forgot-password and register links each open their own screen on top of this one.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norravio.mining.R;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.LoginContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.presenter.LoginPresenterImpl;
import com.norravio.mining.utils.Preference;
import com.norravio.mining.utils.ToastUtil;

/**
 * Launcher screen: phone and password go to the presenter; a saved login skips straight to the
 * main screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginContract.LoginIView {

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The flag stays set after logout, but logout clears the saved user, so both are checked.
        if (Preference.getAppFlag(Constant.login) && DaoManager.getInstance().getUserBean() != null) {
            startActivity(MainActivity.class);
            // finish() removes this screen from the back stack, so Back from MainActivity does not
            // return to the login form.
            finish();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected LoginPresenterImpl bindPresenter() {
        return new LoginPresenterImpl(this);
    }

    /**
     * Part of the view contract. The same button is also the click source routed to onViewClicked.
     */
    @Override
    public Button getBtnLogin() {
        return btnLogin;
    }

    @OnClick({R.id.btn_login, R.id.tv_login_forgetpwd, R.id.tv_login_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = etLoginPhone.getText().toString();
                String password = etLoginPassword.getText().toString();
                // Phone is checked first, so with both fields empty only the phone prompt shows,
                // and return skips the presenter call. TextUtils.isEmpty looks at length only, so
                // text made of spaces counts as filled.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                // Phone and password go to the presenter untrimmed, exactly as typed.
                mPresenter.login(phone, password);
                break;
            case R.id.tv_login_forgetpwd:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_login_regist:
                startActivity(RegistActivity.class);
                break;
            default:
        }
    }
}
