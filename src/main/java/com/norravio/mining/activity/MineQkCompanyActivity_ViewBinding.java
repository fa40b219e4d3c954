/*
 * Binds MineQkCompanyActivity's title, right icon and company list, and routes clicks on the right
 * icon and the back icon to onViewClicked. The right icon is looked up once and used both as the
 * ivRight field and as a click source. Both click sources are kept in fields so unbind() can
 * detach their listeners after clearing the activity's fields.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

/**
 * Binds the my-companies title, add button and list; back and add go to onViewClicked(View).
 * unbind() reverses every step.
 */
public class MineQkCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(). Its null state blocks a repeat unbind().
     */
    private MineQkCompanyActivity target;

    private View view2131230893;
    private View view2131230892;

    @UiThread
    public MineQkCompanyActivity_ViewBinding(MineQkCompanyActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineQkCompanyActivity_ViewBinding(final MineQkCompanyActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the id or the view has another type. The quoted text serves
        // only that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        // The add button is both a field, shown in initView, and a click source.
        view = Utils.findRequiredView(source, R.id.iv_headline_right, "field 'ivRight' and method 'onViewClicked'");
        // castView checks only the type of the view already found, so no second lookup is made.
        target.ivRight = Utils.castView(view, R.id.iv_headline_right, "field 'ivRight'", ImageView.class);
        view2131230893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_mine_company, "field 'recyclerView'", RecyclerView.class);
        // The back icon has no field on the activity, so only this class holds it.
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131230892 = view;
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
        MineQkCompanyActivity target = this.target;
        // A second unbind() throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.recyclerView = null;

        // Detaching removes the listener's captured reference to the activity.
        view2131230893.setOnClickListener(null);
        view2131230893 = null;
        view2131230892.setOnClickListener(null);
        view2131230892 = null;
    }
}
