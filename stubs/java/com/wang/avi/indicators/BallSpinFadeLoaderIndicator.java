// Stand-in for AVLoadingIndicatorView (com.wang.avi.indicators.BallSpinFadeLoaderIndicator): only
// the members this app calls.
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Eight dots on a circle; each in turn shrinks and fades, then grows back.
 */
public class BallSpinFadeLoaderIndicator extends Indicator {

    private static final int COUNT = 8;
    private static final long DURATION = 1000;

    private final float[] scales = new float[COUNT];
    private final int[] alphas = new int[COUNT];

    public BallSpinFadeLoaderIndicator() {
        for (int i = 0; i < COUNT; i++) {
            scales[i] = 1f;
            alphas[i] = 255;
        }
    }

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        float dotRadius = Math.min(getWidth(), getHeight()) / 10f;
        float ringRadius = Math.min(getWidth(), getHeight()) / 2f - dotRadius;
        float centerX = getBounds().exactCenterX();
        float centerY = getBounds().exactCenterY();
        for (int i = 0; i < COUNT; i++) {
            double angle = Math.PI * 2 * i / COUNT;
            canvas.save();
            canvas.translate(centerX + (float) (ringRadius * Math.cos(angle)),
                    centerY + (float) (ringRadius * Math.sin(angle)));
            canvas.scale(scales[i], scales[i]);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, dotRadius, paint);
            canvas.restore();
        }
    }

    @Override
    protected List<ValueAnimator> onCreateAnimators() {
        List<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            long delay = DURATION * i / COUNT;

            ValueAnimator scale = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            scale.setDuration(DURATION);
            scale.setRepeatCount(ValueAnimator.INFINITE);
            scale.setStartDelay(delay);
            scale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            });
            animators.add(scale);

            ValueAnimator alpha = ValueAnimator.ofInt(255, 77, 255);
            alpha.setDuration(DURATION);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setStartDelay(delay);
            alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (int) animation.getAnimatedValue();
                    invalidateSelf();
                }
            });
            animators.add(alpha);
        }
        return animators;
    }
}
