package app.chart;

/**
 * Appearance settings read by SeriesRenderer on every draw.
 */
public final class LineStyle {

    /**
     * if true, the area under the data line
     * will be filled
     */
    public boolean filled;

    /**
     * fill color
     */
    public int color;

    /**
     * data line stroke width
     */
    public int strokeWidth;

}
