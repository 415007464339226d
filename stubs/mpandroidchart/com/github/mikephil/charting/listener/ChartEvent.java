// Stand-in for MPAndroidChart (fork extra): an event a chart renderer reports, a type and its data.
package com.github.mikephil.charting.listener;

public class ChartEvent {
    public final int type;
    public final Object data;

    public ChartEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
