/*
 * Text view that paints its glyphs with a two-colour linear gradient taken from XML attributes.
 * init reads the colours and the direction flag at construction; onLayout then sizes the gradient
 * to the measured text and sets it as the paint's shader.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

public class GradientTextView extends AppCompatTextView {
    private boolean isVertical;
    /**
     * These defaults stay in place when no attributes are given, as with the single-argument
     * constructor.
     */
    private int mStartColor = Color.BLUE;
    private int mEndColor = Color.GREEN;

    public GradientTextView(Context context) {
        super(context, null);
        init(context, null);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrsC);
            // Styleable indexes: 0 is the start colour, 1 the direction flag and 2 the end colour;
            // a missing value keeps its default.
            isVertical = typedArray.getBoolean(1, false);
            mStartColor = typedArray.getColor(0, mStartColor);
            mEndColor = typedArray.getColor(2, mEndColor);
            typedArray.recycle();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            final float measureText = getPaint().measureText(getText().toString());

            // The true branch runs from (0,0) to (text width, line height), which is a diagonal;
            // the false branch runs straight down one line height. Both put mEndColor at the top,
            // and CLAMP extends the edge colours, so lines below the first are drawn in
            // mStartColor.
            if (isVertical) {
                getPaint().setShader(new LinearGradient(0, 0, measureText, getLineHeight(), mEndColor, mStartColor, Shader.TileMode.CLAMP));
            } else {
                getPaint().setShader(new LinearGradient(0, 0, 0, getLineHeight(), mEndColor, mStartColor, Shader.TileMode.CLAMP));
            }
        }
    }
}
