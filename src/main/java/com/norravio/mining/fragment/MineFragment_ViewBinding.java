/*
 * Wires MineFragment's layout to its fields and click handler. The constructor looks up each
 * required view in the inflated source. It assigns the view to the fragment's fields and attaches
 * a debouncing listener that forwards to onViewClicked. Each clickable view is kept in its own
 * field so that unbind can detach its listener. The four clickable entries all route to the same
 * handler.
 */
package com.norravio.mining.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * The numbers are the resource id values of the four clickable entries. Each field holds that
     * entry's view until unbind.
     */
    private View view2131230919;
    private View view2131230918;
    private View view2131230916;
    private View view2131230917;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_headline_back, "field 'ivBack'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_headline_right, "field 'ivRight'", ImageView.class);
        // The company entry is both a bound field and a click target. It is looked up once as a
        // plain View, then cast to LinearLayout for the field, and the same reference receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_mine_qkcompany, "field 'qkCompany' and method 'onViewClicked'");
        target.qkCompany = Utils.castView(view, R.id.ll_mine_qkcompany, "field 'qkCompany'", LinearLayout.class);
        view2131230919 = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks that arrive right after
        // one is handled, so a double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_history, "method 'onViewClicked'");
        view2131230918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_changepwd, "method 'onViewClicked'");
        view2131230916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_exit, "method 'onViewClicked'");
        view2131230917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivRight = null;
        target.qkCompany = null;

        // Detaching the listeners releases the anonymous listeners, which hold the fragment
        // through the captured target.
        view2131230919.setOnClickListener(null);
        view2131230919 = null;
        view2131230918.setOnClickListener(null);
        view2131230918 = null;
        view2131230916.setOnClickListener(null);
        view2131230916 = null;
        view2131230917.setOnClickListener(null);
        view2131230917 = null;
    }
}
