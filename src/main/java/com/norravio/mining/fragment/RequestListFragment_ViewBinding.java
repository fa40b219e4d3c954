/*
 * Wires RequestListFragment's layout to its five fields. It also attaches the header right icon's
 * click to the fragment's no-argument onViewClicked. The icon is the only clickable view, so it is
 * the only view kept for unbind to detach.
 */
package com.norravio.mining.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

public class RequestListFragment_ViewBinding implements Unbinder {
    private RequestListFragment target;

    private View view2131230893;

    @UiThread
    public RequestListFragment_ViewBinding(final RequestListFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_headline_back, "field 'ivBack'", ImageView.class);
        // The right icon is looked up once as a View, cast for the ivRight field, and reused as
        // the click target.
        view = Utils.findRequiredView(source, R.id.iv_headline_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_headline_right, "field 'ivRight'", ImageView.class);
        view2131230893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because the handler takes no arguments.
                target.onViewClicked();
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestListFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivRight = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        view2131230893.setOnClickListener(null);
        view2131230893 = null;
    }
}
