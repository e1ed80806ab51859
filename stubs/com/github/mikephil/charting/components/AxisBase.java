// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central here): only the members this app calls.
package com.github.mikephil.charting.components;

/** An axis: its line and grid lines, each with a colour, drawn when enabled. */
public class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, drawAxisLine = true;
    private int gridColor = 0xFFA0A0A0, axisLineColor = 0xFFA0A0A0;

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }
}
