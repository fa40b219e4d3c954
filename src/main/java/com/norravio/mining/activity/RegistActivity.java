/*
 * Four views route their taps to onViewClicked, which sorts them by id. The back icon finishes the
 * screen, get-code sends the phone text, done sends all four field texts, and the agreement link
 * opens DealActivity. The get-code view is also handed out through getCodeView().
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
import com.norravio.mining.contract.RegistContract;
import com.norravio.mining.presenter.RegistPresenter;

/**
 * Registration: collects number, code and two password entries and hands them as raw text to the
 * presenter, which does all validation.
 */
public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.RegistIView {

    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.et_regist_phone)
    EditText etRegistPhone;
    @BindView(R.id.et_regist_code)
    EditText etRegistCode;
    @BindView(R.id.tv_regist_getcode)
    TextView tvRegistGetcode;
    @BindView(R.id.et_regist_password1)
    EditText etRegistPassword1;
    @BindView(R.id.et_regist_password2)
    EditText etRegistPassword2;

    @Override
    protected int setLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("注册");
    }

    /**
     * Exposes the get-code view to the presenter for its countdown.
     */
    @Override
    public TextView getCodeView() {
        return tvRegistGetcode;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected RegistPresenter bindPresenter() {
        return new RegistPresenter(this);
    }

    @OnClick({R.id.iv_headline_back, R.id.tv_regist_getcode, R.id.btn_regist_done, R.id.tv_regist_deal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.tv_regist_getcode:
                // There is no local check here: an empty field is sent as an empty string.
                mPresenter.getCode(etRegistPhone.getText().toString());
                break;
            case R.id.btn_regist_done:
                // The presenter receives the texts in this order: phone, code, password1,
                // password2.
                mPresenter.regist(etRegistPhone.getText().toString(),
                        etRegistCode.getText().toString(),
                        etRegistPassword1.getText().toString(),
                        etRegistPassword2.getText().toString());
                break;
            case R.id.tv_regist_deal:
                // This screen is not finished, so Back from the agreement returns to the form.
                startActivity(DealActivity.class);
                break;
            default:
        }
    }
}
