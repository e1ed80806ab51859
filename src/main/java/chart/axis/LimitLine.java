/*
 * Mutable holder for a limit line's label, colors, width and position.
 */
package chart.axis;

public final class LimitLine {
    public String label;
    public int lineColor;
    public float lineWidth;
    public float position;
    public int textColor;
}
