// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

/** Draws each data set as a line over the data's bounds; animateX reveals the lines from left to right. */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AxisBase xAxis = new AxisBase(), axisLeft = new AxisBase(), axisRight = new AxisBase();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, drawBorders;
    private float phaseX = 1f;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the bounds of the data and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public AxisBase getXAxis() { return xAxis; }

    public AxisBase getAxisLeft() { return axisLeft; }

    public AxisBase getAxisRight() { return axisRight; }

    /**
     * The description is returned but never drawn in this stub, unlike MPAndroidChart, which draws
     * it by default.
     */
    public Description getDescription() { return description; }

    /**
     * The legend is returned but never drawn here, unlike MPAndroidChart, which draws it by
     * default.
     */
    public Legend getLegend() { return legend; }

    public boolean isDragEnabled() { return dragEnabled; }

    /**
     * The drag and scale flags are only stored in this stub, which handles no touch, unlike
     * MPAndroidChart, where they gate dragging and pinch zoom.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isScaleXEnabled() { return scaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return scaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density, w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        // Grid lines sit at fixed quarters and no axis labels are drawn, unlike MPAndroidChart,
        // which places grid lines at computed label positions and draws the labels.
        for (int i = 1; i < 4; i++) {
            paint.setColor(axisLeft.getGridColor());
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(0, h * i / 4, w, h * i / 4, paint);
            paint.setColor(xAxis.getGridColor());
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) canvas.drawLine(w * i / 4, 0, w * i / 4, h, paint);
        }
        drawAxisLine(canvas, xAxis, 0, h - 1, w, h - 1);
        drawAxisLine(canvas, axisLeft, 0, 0, 0, h);
        drawAxisLine(canvas, axisRight, w - 1, 0, w - 1, h);
        if (drawBorders) canvas.drawRect(0, 0, w - 1, h - 1, paint);
        if (data == null || data.getDataSets().isEmpty() || data.getXMax() < data.getXMin()) return;
        float xMin = data.getXMin(), xSpan = Math.max(data.getXMax() - xMin, 1e-6f);
        float yMin = Math.min(0f, data.getYMin()), ySpan = Math.max(data.getYMax() - yMin, 1e-6f);
        float xLimit = xMin + xSpan * phaseX;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            List<Entry> values = set.getValues();
            float px = 0, py = 0;
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (e == null || e.getX() > xLimit) break;
                float x = (e.getX() - xMin) / xSpan * w, y = h - (e.getY() - yMin) / ySpan * h;
                if (i > 0) canvas.drawLine(px, py, x, y, paint);
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, 3 * dp, paint);
                if (set.isDrawValuesEnabled()) canvas.drawText(String.valueOf(e.getY()), x, y - 4 * dp, paint);
                px = x;
                py = y;
            }
        }
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
