/*
 * Password-reset contract: the presenter requests a code for a phone number and submits phone,
 * code, password and confirmation, and the view hands over its code TextView.
 */
package com.norravio.mining.contract;

import android.widget.TextView;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;

/**
 * 忘记密码
 */
public class ForgetPwdContract {
    public interface ForgetPwdIView extends BaseIView {
        TextView getCodeView();
    }

    public interface ForgetPwdIPresenter extends BaseIPresenter {
        void requestCode(String phone);

        void submit(String phone, String code, String password, String confirm);
    }
}
