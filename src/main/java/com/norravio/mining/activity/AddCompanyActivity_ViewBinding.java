/*
 * Connects AddCompanyActivity's bound fields and its click handler to views in the inflated
 * layout, and undoes that in unbind(). The constructor looks up each view by id and stores the
 * three widgets on the activity. It then attaches a listener to the back and search views that
 * forwards the tapped view to onViewClicked, which switches on its id. Those two views are kept in
 * fields only so unbind() can detach their listeners.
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
 * Binds the add-company title, keyword field and result list; back and search go to
 * onViewClicked(View). unbind() reverses every step.
 */
public class AddCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(). A null here marks the binding as
     * already released.
     */
    private AddCompanyActivity target;

    private View view2131230892;
    private View view2131230772;

    @UiThread
    public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
        // With no root given, lookups search the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type. The
        // quoted text names the member in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_addcompany_search, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_addcompany, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131230892 = view;
        // The anonymous listener holds the final target, which is why unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_addcompany_search, "method 'onViewClicked'");
        view2131230772 = view;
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
        AddCompanyActivity target = this.target;
        // A second unbind() call fails here, before it can touch fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.recyclerView = null;

        view2131230892.setOnClickListener(null);
        view2131230892 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
    }
}
