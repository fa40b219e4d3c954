/*
 * Binds RegistActivity's title, phone, code and two password fields plus the get-code view. It
 * attaches listeners to four views: the get-code view, the header back icon, the done button and
 * the agreement link. Each listener passes the tapped view to onViewClicked, which switches on its
 * id. The four views are kept here so unbind() can remove the listeners after the activity's
 * fields are set to null.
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

/**
 * Binds the registration fields and wires four click sources, all to onViewClicked(View).
 * unbind() reverses every step.
 */
public class RegistActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), and that state is what makes a second unbind() throw.
     */
    private RegistActivity target;

    /**
     * The back, done and agreement views have no field on the activity, so these are the only
     * references this binding keeps to them.
     */
    private View view2131231011;
    private View view2131231012;
    private View view2131231013;
    private View view2131231014;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // The decor view is the root, so ids anywhere in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the requested class. The
        // quoted text names the member in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.etRegistPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'etRegistPhone'", EditText.class);
        target.etRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'etRegistCode'", EditText.class);
        // The get-code view is both a field, returned by getCodeView(), and a click source.
        view = Utils.findRequiredView(source, R.id.tv_regist_getcode, "field 'tvRegistGetcode' and method 'onViewClicked'");
        // castView type-checks the view found above, so the field and the listener share one view.
        target.tvRegistGetcode = Utils.castView(view, R.id.tv_regist_getcode, "field 'tvRegistGetcode'", TextView.class);
        view2131231011 = view;
        // The listener captures the final target, tying the view to the activity until unbind()
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRegistPassword1 = Utils.findRequiredViewAsType(source, R.id.et_regist_password1, "field 'etRegistPassword1'", EditText.class);
        target.etRegistPassword2 = Utils.findRequiredViewAsType(source, R.id.et_regist_password2, "field 'etRegistPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131231012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_regist_done, "method 'onViewClicked'");
        view2131231013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist_deal, "method 'onViewClicked'");
        view2131231014 = view;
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
        RegistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeat call fails at the check above before touching any
        // field.
        this.target = null;

        target.tvTitle = null;
        target.etRegistPhone = null;
        target.etRegistCode = null;
        target.tvRegistGetcode = null;
        target.etRegistPassword1 = null;
        target.etRegistPassword2 = null;

        // Listeners are removed in the order they were set, and each removal drops the view's hold
        // on the activity.
        view2131231011.setOnClickListener(null);
        view2131231011 = null;
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131231013.setOnClickListener(null);
        view2131231013 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
    }
}
