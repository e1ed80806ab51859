// Stand-in for SpeedView (com.github.anastr:speedviewlib, not served on Maven Central here): only the members this app calls.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import java.util.Locale;
import java.util.Random;

/** Holds the speed shown on the dial; the tremble setting moves the drawn speed a little around it on each update. */
public abstract class Gauge extends View {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * Fixed at 0 to 100, while SpeedView lets the range be set.
     */
    private final float minSpeed = 0f, maxSpeed = 100f;
    private float currentSpeed;
    private boolean withTremble = true;
    private Locale locale = Locale.getDefault();

    public Gauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
    }

    public Locale getLocale() { return locale; }

    public boolean getWithTremble() { return withTremble; }

    public void setWithTremble(boolean withTremble) { this.withTremble = withTremble; }

    public float getMinSpeed() { return minSpeed; }

    public float getMaxSpeed() { return maxSpeed; }

    /** The speed the needle points at now (the set speed, moved by tremble if on). */
    public float getCurrentSpeed() { return currentSpeed; }

    /** Moves the needle at once to the speed, kept within the dial's range. */
    public void setSpeedAt(float newSpeed) {
        // One offset of at most ±2 (2% of the fixed 0–100 range) per call; SpeedView's tremble
        // keeps animating instead.
        float shake = withTremble ? (random.nextFloat() * 2f - 1f) * (maxSpeed - minSpeed) * 0.02f : 0f;
        currentSpeed = Math.max(minSpeed, Math.min(maxSpeed, newSpeed + shake));
        invalidate();
    }

    /** Draws the speed as text under the centre. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(String.format(locale, "%.1f", currentSpeed), getWidth() / 2f, getHeight() * 0.8f, textPaint);
    }
}
