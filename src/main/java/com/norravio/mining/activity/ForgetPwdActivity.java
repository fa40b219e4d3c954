/*
 * Runs the forgot-password screen. It inflates activity_forgetpwd and creates a
 * ForgetPwdPresenterImpl for itself. Clicks become presenter calls: the get-code label sends the
 * entered number to requestCode, and the done button sends the number, the code and both password
 * entries to submit. It also exposes the get-code label through getCodeView.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norravio.mining.R;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.contract.ForgetPwdContract;
import com.norravio.mining.presenter.ForgetPwdPresenterImpl;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenterImpl> implements ForgetPwdContract.ForgetPwdIView {

    @BindView(R.id.et_forgetpwd_number)
    EditText etForgetpwdNumber;
    @BindView(R.id.et_forgetpwd_code)
    EditText etForgetpwdCode;
    @BindView(R.id.tv_forgetpwd_getcode)
    TextView tvForgetpwdGetcode;
    @BindView(R.id.et_forgetpwd_password1)
    EditText etForgetpwdPassword1;
    @BindView(R.id.et_forgetpwd_password2)
    EditText etForgetpwdPassword2;

    @Override
    protected int setLayout() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Exposed through the ForgetPwdIView contract, so code holding only the view interface can
     * reach the get-code label.
     */
    @Override
    public TextView getCodeView() {
        return tvForgetpwdGetcode;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected ForgetPwdPresenterImpl bindPresenter() {
        return new ForgetPwdPresenterImpl(this);
    }

    /**
     * mPresenter is inherited from BaseActivity. Field text is read at click time and passed as
     * raw strings, and nothing here trims or compares them; empty inputs go through as empty
     * strings.
     */
    @OnClick({R.id.iv_forgetpwd_back, R.id.tv_forgetpwd_getcode, R.id.btn_forgetpwd_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_forgetpwd_back:
                finish();
                break;
            case R.id.tv_forgetpwd_getcode:
                mPresenter.requestCode(etForgetpwdNumber.getText().toString());
                break;
            case R.id.btn_forgetpwd_done:
                mPresenter.submit(etForgetpwdNumber.getText().toString(),
                        etForgetpwdCode.getText().toString(),
                        etForgetpwdPassword1.getText().toString(),
                        etForgetpwdPassword2.getText().toString());
                break;
            default:
        }
    }
}
