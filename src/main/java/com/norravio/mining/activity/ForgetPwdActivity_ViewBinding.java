/*
 * Connects a ForgetPwdActivity to its layout. The constructor fills the activity's number and code
 * inputs, the get-code label and both password inputs. It routes clicks on the get-code label, the
 * back icon and the done button to the activity's onViewClicked with the clicked view. unbind
 * clears those fields and listeners and throws if run twice.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them. Only the first of them
     * is also an activity field.
     */
    private View view2131231088;
    private View view2131230891;
    private View view2131230771;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Searches the window's decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etForgetpwdNumber = Utils.findRequiredViewAsType(source, R.id.et_forgetpwd_number, "field 'etForgetpwdNumber'", EditText.class);
        target.etForgetpwdCode = Utils.findRequiredViewAsType(source, R.id.et_forgetpwd_code, "field 'etForgetpwdCode'", EditText.class);
        // The get-code label is both a field and a click target. It is found once, cast for the
        // field and given the listener, so all three refer to the same view. A missing id or a
        // view of the wrong class throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.tv_forgetpwd_getcode, "field 'tvForgetpwdGetcode' and method 'onViewClicked'");
        target.tvForgetpwdGetcode = Utils.castView(view, R.id.tv_forgetpwd_getcode, "field 'tvForgetpwdGetcode'", TextView.class);
        view2131231088 = view;
        // The debouncing listener ignores a rapid second tap, so one tap on the get-code label
        // triggers at most one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etForgetpwdPassword1 = Utils.findRequiredViewAsType(source, R.id.et_forgetpwd_password1, "field 'etForgetpwdPassword1'", EditText.class);
        target.etForgetpwdPassword2 = Utils.findRequiredViewAsType(source, R.id.et_forgetpwd_password2, "field 'etForgetpwdPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_forgetpwd_back, "method 'onViewClicked'");
        view2131230891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forgetpwd_done, "method 'onViewClicked'");
        view2131230771 = view;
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
        // Reading and nulling target first makes a repeated unbind throw rather than clear
        // everything twice.
        ForgetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etForgetpwdNumber = null;
        target.etForgetpwdCode = null;
        target.tvForgetpwdGetcode = null;
        target.etForgetpwdPassword1 = null;
        target.etForgetpwdPassword2 = null;

        // The listeners capture the activity, so removing them stops the views from keeping it
        // reachable.
        view2131231088.setOnClickListener(null);
        view2131231088 = null;
        view2131230891.setOnClickListener(null);
        view2131230891 = null;
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
    }
}
