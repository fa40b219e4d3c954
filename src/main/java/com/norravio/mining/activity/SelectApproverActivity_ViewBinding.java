/*
 * Looks up the approver screen's views under the given root and stores three of them in the
 * activity's fields. It also hangs click listeners on the back, search and submit controls, each
 * forwarding the clicked view to onViewClicked. The views that carry listeners are kept here so
 * that unbind can detach them after clearing the activity's fields.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

/**
 * Binds the approver screen's title, search field and list, and wires back, search and submit to
 * onViewClicked(View). unbind() reverses every step.
 */
public class SelectApproverActivity_ViewBinding implements Unbinder {
    private SelectApproverActivity target;

    /**
     * The three views that carry listeners, held only so that unbind can detach them.
     */
    private View view2131230892;
    private View view2131230781;
    private View view2131230782;

    @UiThread
    public SelectApproverActivity_ViewBinding(SelectApproverActivity target) {
        // With only the activity given, its window's decor view is the root that is searched, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectApproverActivity_ViewBinding(final SelectApproverActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing from the layout, so
        // binding fails at once rather than leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_approver_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_approver, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131230892 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's posted
        // reset runs, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_approver_search, "method 'onViewClicked'");
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_approver_submit, "method 'onViewClicked'");
        view2131230782 = view;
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
        SelectApproverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.recyclerView = null;

        view2131230892.setOnClickListener(null);
        view2131230892 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131230782.setOnClickListener(null);
        view2131230782 = null;
    }
}
