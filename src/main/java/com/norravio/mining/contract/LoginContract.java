/*
 * Login contract: the presenter logs in with phone and password, and the view exposes its login
 * Button.
 */
package com.norravio.mining.contract;

import android.widget.Button;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;

/**
 * 登录
 */
public class LoginContract {
    public interface LoginIView extends BaseIView {

        Button getBtnLogin();
    }

    public interface LoginIPresenter extends BaseIPresenter {

        void login(String phone, String password);
    }


}
