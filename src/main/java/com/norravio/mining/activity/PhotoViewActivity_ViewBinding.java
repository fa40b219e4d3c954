/*
 * Finds PhotoViewActivity's ViewPager in the layout and assigns it to vpPhotoview, and unbind()
 * clears it. There are no click listeners to attach or detach.
 */
package com.norravio.mining.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravio.mining.R;

/**
 * Binds the photo viewer's pager. unbind() clears the field.
 */
public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
        // Searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
        this.target = target;

        target.vpPhotoview = Utils.findRequiredViewAsType(source, R.id.vp_photoview, "field 'vpPhotoview'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewActivity target = this.target;
        // Throws on a second unbind() because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoview = null;
    }
}
