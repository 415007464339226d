// Stand-in for MPAndroidChart: ChartAnimator, the x/y phases (0..1) of the chart's entry animation.
package com.github.mikephil.charting.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    /** Fork extra: run once the current animation has ended. */
    private Runnable mAnimationEnd;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setAnimationEnd(Runnable animationEnd) {
        mAnimationEnd = animationEnd;
    }

    public void animateX(int durationMillis) {
        animateXY(durationMillis, -1);
    }

    public void animateY(int durationMillis) {
        animateXY(-1, durationMillis);
    }

    /** A negative duration leaves that phase alone. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // One animator drives both phases from its play time, each capped at 1, whereas
        // MPAndroidChart starts a separate ObjectAnimator for each axis it animates.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(Math.max(durationMillisX, durationMillisY), 0));
        animator.addUpdateListener(a -> {
            float fraction = a.getAnimatedFraction();
            long time = a.getCurrentPlayTime();
            if (durationMillisX >= 0) mPhaseX = durationMillisX == 0 ? 1f : Math.min(1f, time / (float) durationMillisX);
            if (durationMillisY >= 0) mPhaseY = durationMillisY == 0 ? 1f : Math.min(1f, time / (float) durationMillisY);
            if (fraction >= 1f) mPhaseX = mPhaseY = 1f;
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPhaseX = mPhaseY = 1f;
                if (mAnimationEnd != null) mAnimationEnd.run();
            }
        });
        if (durationMillisX >= 0) mPhaseX = 0f;
        if (durationMillisY >= 0) mPhaseY = 0f;
        animator.start();
    }
}
