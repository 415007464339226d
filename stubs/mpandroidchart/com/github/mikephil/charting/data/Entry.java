// Stand-in for MPAndroidChart: Entry, one chart point (the fork's entries also keep their x index).
package com.github.mikephil.charting.data;

public class Entry {
    private int xIndex;
    private float x;
    private float y;
    private Object data;

    public Entry() {
    }

    /** xIndex: the point's position in its list; x, y: its chart values. */
    public Entry(float xIndex, float x, float y) {
        this.xIndex = (int) xIndex;
        this.x = x;
        this.y = y;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
