// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): only the members this
// app calls.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View that draws an Indicator, 48dp square unless its parent says otherwise, animating while it
 * is attached and visible.
 */
public class AVLoadingIndicatorView extends View {

    private Indicator indicator;
    private boolean attached;

    /**
     * This stub sets no indicator, so the view draws nothing until setIndicator gets one, while
     * the library's constructors start with a default BallPulseIndicator. Only this Context
     * constructor exists, so a layout cannot inflate the view from XML.
     */
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    /**
     * A null indicator draws nothing.
     */
    public void setIndicator(Indicator d) {
        if (indicator == d) {
            return;
        }
        if (indicator != null) {
            indicator.setCallback(null);
            unscheduleDrawable(indicator);
        }
        indicator = d;
        if (indicator != null) {
            indicator.setCallback(this);
            updateAnimation();
        }
        requestLayout();
        invalidate();
    }

    private void updateAnimation() {
        if (indicator == null) {
            return;
        }
        if (attached && getVisibility() == VISIBLE) {
            indicator.setCallback(this);
            indicator.start();
        } else if (indicator.getCallback() == this) {
            // The indicator may be shared; only the view it currently draws in stops it.
            indicator.stop();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator == null) {
            return;
        }
        indicator.setBounds(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        indicator.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        updateAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }
}
