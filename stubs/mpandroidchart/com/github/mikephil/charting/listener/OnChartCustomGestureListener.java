// Stand-in for MPAndroidChart (fork extra): OnChartCustomGestureListener, the stock views' own tap gestures.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartCustomGestureListener {
    /** A tap the view hands on (e.g. one on the lower chart). */
    void onChartTapped(MotionEvent me);

    /** The view's second gesture (double tap or the landscape button). */
    void onFullScreenToggle();
}
