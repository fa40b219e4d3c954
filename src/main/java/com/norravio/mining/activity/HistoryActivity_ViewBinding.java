/*
 * Looks up five HistoryActivity widgets by id and assigns them to its fields. The back icon is the
 * one view that is also a click source, and its view is kept here so unbind() can detach that
 * listener. ivRight is bound after the listener is set, as a plain field.
 */
package com.norravio.mining.activity;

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

/**
 * Binds the history list, its refresh layout and the header; the back icon calls close().
 * unbind() reverses every step.
 */
public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    /**
     * Only unbind() reads this field, and it must clear the listener because the listener holds
     * the activity.
     */
    private View view2131231021;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        // When no root is given, the activity window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or holds another widget type, so a layout
        // change shows up at bind time rather than at first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        // The back icon is both the ivBack field and the click source for close().
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "field 'ivBack' and method 'close'");
        // castView checks the type of the view already found, so one lookup serves both the field
        // and the listener.
        target.ivBack = Utils.castView(view, R.id.iv_headline_back, "field 'ivBack'", ImageView.class);
        view2131231021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is ignored, since close() takes no argument.
                target.close();
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_headline_right, "field 'ivRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryActivity target = this.target;
        // Guards against a second unbind(). target is nulled next, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind() these fields read null, so the activity must not touch them past this
        // point.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.ivRight = null;

        view2131231021.setOnClickListener(null);
        view2131231021 = null;
    }
}
