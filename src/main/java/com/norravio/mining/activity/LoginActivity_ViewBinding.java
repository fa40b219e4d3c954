/*
 * Wires LoginActivity to its layout. The phone and password fields are looked up by type. The
 * login button is stored on the activity and also made a click source, while the forgot-password
 * and register links are click sources only. Each of the three listeners forwards the tapped view
 * to onViewClicked, which tells them apart by id. unbind() clears the activity's fields and
 * detaches the listeners in the order they were set.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

/**
 * Binds the login fields and button and wires three click sources, all to onViewClicked(View).
 * unbind() reverses every step.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). Its null state is what blocks a second unbind().
     */
    private LoginActivity target;

    /**
     * The three stored click sources let unbind() reach them after the activity's fields are gone.
     * The two links have no field on the activity at all.
     */
    private View view2131231001;
    private View view2131231002;
    private View view2131231003;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // One-argument form for an activity: the decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an EditText. The quoted text is used only
        // in that message.
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        // The login button is both a field, returned by getBtnLogin(), and a click source.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131231001 = view;
        // Passing the view through lets one onViewClicked serve all three sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forgetpwd, "method 'onViewClicked'");
        view2131231002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_regist, "method 'onViewClicked'");
        view2131231003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the rest makes any later call fail at the check above.
        this.target = null;

        target.etLoginPhone = null;
        target.etLoginPassword = null;
        target.btnLogin = null;

        // Removing the listener drops its reference to the activity, which each anonymous listener
        // captured as a final variable.
        view2131231001.setOnClickListener(null);
        view2131231001 = null;
        view2131231002.setOnClickListener(null);
        view2131231002 = null;
        view2131231003.setOnClickListener(null);
        view2131231003 = null;
    }
}
