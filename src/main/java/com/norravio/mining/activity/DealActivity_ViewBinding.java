/*
 * Binds a DealActivity's title and content text views and makes a tap on the headline back icon
 * call its onViewClicked. unbind undoes both and throws if called a second time.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravio.mining.R;

public class DealActivity_ViewBinding implements Unbinder {
    private DealActivity target;

    /**
     * The back icon has no activity field, so this is the only reference unbind can use to detach
     * its listener.
     */
    private View view2131230892;

    @UiThread
    public DealActivity_ViewBinding(DealActivity target) {
        // Uses the decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealActivity_ViewBinding(final DealActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_name, "field 'tvTitle'", TextView.class);
        target.tvDealContent = Utils.findRequiredViewAsType(source, R.id.tv_deal_content, "field 'tvDealContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_headline_back, "method 'onViewClicked'");
        view2131230892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The no-argument onViewClicked is called here, so the clicked view is not passed
                // on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDealContent = null;

        view2131230892.setOnClickListener(null);
        view2131230892 = null;
    }
}
