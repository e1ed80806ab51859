/*
 * Holds an axis's label values and range and turns them into text. calculate pads the data range
 * by spaceMin and spaceMax to set mAxisMinimum, mAxisMaximum and mAxisRange. getFormattedLabel and
 * getLongestLabel read entries through the formatter that getFormatter caches and rebuilds
 * whenever decimalPlaces changes.
 */
package chart.axis;

import java.text.DecimalFormat;
import java.util.ArrayList;

import formatter.DecimalLabelFormatter;
import formatter.LabelFormatter;
import utils.ChartUtils;

public abstract class Axis extends ComponentBase {
    public final int labelCount = 6;
    public float spaceMin = 0;
    public float spaceMax = 0;
    public boolean drawLabels = true;
    public boolean drawGridLines = true;
    public int gridColor = -7829368;
    public float[] entries = new float[0];

    public DecimalLabelFormatter formatter;
    public int decimalPlaces = 0;
    public int entryCount;

    public final boolean drawLimitLinesBehindData = true;
    public final ArrayList<LimitLine> limitLines = new ArrayList<LimitLine>();

    public Axis() {
        // Replaces the base class's raw offsets with dp-converted ones, so axis text and offsets
        // scale with screen density.
        textSize = ChartUtils.dpToPx(10f);
        xOffset = ChartUtils.dpToPx(5.0f);
        yOffset = ChartUtils.dpToPx(5.0f);
    }

    public void calculate(float dataMin, float dataMax) {
        float min = dataMin - spaceMin;
        float max = dataMax + spaceMax;
        float range = Math.abs(max - min);

        // A flat range, such as dataMin = dataMax = 5 with no spacing, is widened to 4..6, so
        // mAxisRange is 2 rather than zero.
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }

        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public float mAxisRange = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    public final String getFormattedLabel(int index) {
        // Out-of-range indexes, and every index when entries is empty, give an empty string
        // instead of throwing.
        if (index < 0 || index >= entries.length) {
            return "";
        }
        return getFormatter().format(entries[index]);
    }

    public final String getLongestLabel() {
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);
            // Only a strictly longer label replaces the current one, so the first of equal-length
            // labels wins, and no entries gives "".
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }

    public final boolean drawAxisLine = true;
    public final int axisLineColor = -7829368;
    public final float axisLineWidth = 1f;
    public final float gridLineWidth = 1f;

    public final LabelFormatter getFormatter() {
        // The cached formatter is reused while its digits match decimalPlaces. For example,
        // decimalPlaces 2 builds "###,###,###,##0.00", so 1234.5 prints as 1,234.50 in an English
        // locale.
        if (formatter == null || formatter.digits != decimalPlaces) {
            final int digits = decimalPlaces;
            final DecimalLabelFormatter created = new DecimalLabelFormatter();
            created.digits = digits;
            // Grouped integer part, then one '0' per decimal place
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digits; i++) {
                if (i == 0) {
                    buffer.append(".");
                }
                buffer.append("0");
            }
            String pattern = "###,###,###,##0" + buffer.toString();
            created.decimalFormat = new DecimalFormat(pattern);
            formatter = created;
        }
        return formatter;
    }
}
