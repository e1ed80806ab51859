// Stand-in for Android-SpinKit (com.github.ybq:Android-SpinKit, not served on Maven Central here): only the members this app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** A busy indicator: one dot circling the centre, one turn a second, while the view is shown. */
public class SpinKitView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinKitView(Context context) { this(context, null); }

    public SpinKitView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Style attributes are ignored, so every SpinKit style draws this one dot.
     */
    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF3F51B5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        double angle = 2 * Math.PI * (SystemClock.uptimeMillis() % 1000) / 1000.0;
        canvas.drawCircle(getWidth() / 2f + r * 0.7f * (float) Math.cos(angle),
                getHeight() / 2f + r * 0.7f * (float) Math.sin(angle), r * 0.2f, paint);
        if (isShown()) postInvalidateOnAnimation();
    }
}
