/*
 * Registration contract declared as an interface, so its nested interfaces are implicitly public
 * and static; the presenter requests a code and registers with phone, code and two passwords.
 */
package com.norravio.mining.contract;

import android.widget.TextView;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;

/**
 * 注册
 */
public interface RegistContract {
    public interface RegistIView extends BaseIView {

        TextView getCodeView();
    }

    public interface RegistIPresenter extends BaseIPresenter {

        void getCode(String phone);

        void regist(String phone, String code, String pwd, String pwd2);
    }
}
