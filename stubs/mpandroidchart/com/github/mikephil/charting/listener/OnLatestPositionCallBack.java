// Stand-in for MPAndroidChart (fork extra): OnLatestPositionCallBack, told of chart events such as where the latest point is drawn.
package com.github.mikephil.charting.listener;

public interface OnLatestPositionCallBack {
    void onLatestPosition(ChartEvent event);
}
