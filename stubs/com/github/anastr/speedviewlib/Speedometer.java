// Stand-in for SpeedView (com.github.anastr:speedviewlib, not served on Maven Central here): only the members this app calls.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import kotlin.jvm.functions.Function2;

/** A plain dial: a 270 degree arc with tick labels and a needle pointing at the current speed. */
public abstract class Speedometer extends Gauge {
    /**
     * This stub always draws eleven tick labels, one for each tenth of the speed range.
     * SpeedView's Speedometer takes its tick count from its tickNumber setting instead.
     */
    private static final int TICKS = 11;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int speedometerColor = 0xFF00BCD4;
    @SuppressWarnings("rawtypes")
    private Function2 onPrintTickLabel;

    public Speedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12f * dp);
        needlePaint.setStrokeWidth(3f * dp);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        tickPaint.setTextSize(10f * dp);
    }

    public int getSpeedometerColor() { return speedometerColor; }

    public void setSpeedometerColor(int color) {
        speedometerColor = color;
        invalidate();
    }

    /** Text for each tick: called with the tick index (Int) and the speed at the tick (Float). */
    @SuppressWarnings("rawtypes")
    public Function2 getOnPrintTickLabel() { return onPrintTickLabel; }

    @SuppressWarnings("rawtypes")
    public void setOnPrintTickLabel(Function2 onPrintTickLabel) {
        this.onPrintTickLabel = onPrintTickLabel;
        invalidate();
    }

    private float degreeAt(float speed) {
        return 135f + 270f * (speed - getMinSpeed()) / (getMaxSpeed() - getMinSpeed());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - arcPaint.getStrokeWidth();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        arcPaint.setColor(speedometerColor);
        canvas.drawArc(oval, 135f, 270f, false, arcPaint);
        needlePaint.setColor(speedometerColor);
        tickPaint.setColor(textPaint.getColor());
        for (int i = 0; i < TICKS; i++) {
            float tickSpeed = getMinSpeed() + (getMaxSpeed() - getMinSpeed()) * i / (TICKS - 1);
            Object label = onPrintTickLabel != null ? onPrintTickLabel.invoke(i, tickSpeed)
                    : String.format(getLocale(), "%.0f", tickSpeed);
            double a = Math.toRadians(degreeAt(tickSpeed));
            float lr = r * 0.78f;
            canvas.drawText(String.valueOf(label), cx + lr * (float) Math.cos(a), cy + lr * (float) Math.sin(a), tickPaint);
        }
        double a = Math.toRadians(degreeAt(getCurrentSpeed()));
        canvas.drawLine(cx, cy, cx + r * 0.9f * (float) Math.cos(a), cy + r * 0.9f * (float) Math.sin(a), needlePaint);
        super.onDraw(canvas);
    }
}
