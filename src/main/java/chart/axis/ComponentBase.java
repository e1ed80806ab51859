/*
 * Common display settings for chart components, starting enabled with a fixed text color, 10dp
 * text and offsets of 5.
 */
package chart.axis;

import utils.ChartUtils;

public abstract class ComponentBase {
    public boolean enabled;
    public int textColor;
    public float textSize;
    public float xOffset;
    public float yOffset;

    public ComponentBase() {
        textColor = -16777216;
        textSize = ChartUtils.dpToPx(10.0f);
        xOffset = 5.0f;
        yOffset = 5.0f;
        enabled = true;
    }
}
