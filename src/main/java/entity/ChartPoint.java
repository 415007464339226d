package entity;

/**
 * A pixel position on a chart, such as where the latest point of a time line is drawn.
 */
public class ChartPoint {
    public float x;
    public float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
