/*
 * A y axis whose range is padded by percentages of the data span and whose width is measured from
 * its longest label.
 */
package chart.axis;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import utils.ChartUtils;

public final class YAxis extends Axis {

    public final int position = 1;
    public final float maxWidth;
    public final boolean showLabels = true;
    public final boolean showLines = true;
    public final float spaceTop = 10;
    public final float spaceBottom = 10f;
    public final int labelCountTarget;

    /**
     * The given count is kept in labelCountTarget, and yOffset is zeroed.
     */
    public YAxis(final int labelCount) {
        maxWidth = Float.POSITIVE_INFINITY;
        labelCountTarget = labelCount;

        yOffset = 0;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // Padding is a percent of the span: 0..100 becomes -10..110 with range 120. A flat 5..5
        // first becomes 4..6 and then 3.8..6.2.
        if (Math.abs(dataMax - dataMin) == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
        }

        final float range = Math.abs(dataMax - dataMin);
        mAxisMinimum = dataMin - ((range / 100f) * spaceBottom);
        mAxisMaximum = dataMax + ((range / 100f) * spaceTop);
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public final float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(textSize);

        final String longestLabel = getLongestLabel();
        final DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
        // The label width is truncated to whole pixels before both side offsets are added. An
        // infinite maxWidth leaves the result uncapped, while a finite positive one is converted
        // from dp and caps it.
        final float width = xOffset * 2
                + (int) paint.measureText(longestLabel);

        float min = maxWidth;
        if (min > 0.0f && min != Float.POSITIVE_INFINITY) {
            min = ChartUtils.dpToPx(min);
        }

        return Math.max(0, Math.min(width, min > 0.0
                                           ? min
                                           : width));
    }

    public final boolean isLeftAxisVisible() {
        // Because position and drawAxisLine are constants, only enabled decides the result.
        return enabled && drawAxisLine && position == 1;
    }
}
