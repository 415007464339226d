// Stand-in for MPAndroidChart: Highlight, a selected point.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private float y = Float.NaN;
    private float xPx, yPx;
    private int dataIndex = -1;
    private final int dataSetIndex;
    private final int stackIndex;
    private float drawX, drawY;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    /** A highlight made from a touch, with the point's value and pixel position. */
    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int dataIndex) {
        this(x, dataSetIndex, -1);
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        // Set here from the last argument; MPAndroidChart's constructor takes an axis dependency
        // in that place and sets the data index through setDataIndex.
        this.dataIndex = dataIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public float getX() {
        return x;
    }

    public float getXPx() {
        return xPx;
    }

    public float getY() {
        return y;
    }

    public float getYPx() {
        return yPx;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
