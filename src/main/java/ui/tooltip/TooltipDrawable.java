/*
 * Draws a text bubble on a shape background, shifted sideways to stay inside the visible window
 * frame. A ViewLayoutListener of type 0 on the anchor view fills anchorScreenX and windowFrame.
 * getHorizontalOffset turns these into a shift that draw applies to the whole bubble and that
 * createArrowShape reverses for the arrow. When autoShape is set, each bounds change rebuilds the
 * shape with that arrow on its bottom edge.
 */
package ui.tooltip;

import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.sqrt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.ui.ArrowEdgeTreatment;
import app.ui.OffsetEdgeTreatment;
import app.ui.ShapeAppearanceBuilder;
import app.ui.ShapeDrawableBase;
import app.util2.ShapeAppearanceFactory;

import text.TextDrawableDelegate;
import text.TextDrawableHelper;

public final class TooltipDrawable extends ShapeDrawableBase
        implements TextDrawableDelegate {

    public TooltipDrawable(final Context context, final int attrsStyle) {
        super(context, null, 0, attrsStyle);

        textHelper = new TextDrawableHelper(this);
        layoutListener = new ViewLayoutListener(this, 0);
        windowFrame = new Rect();
        scaleX = 1.0f;
        scaleY = 1.0f;
        scalePivotY = 0.5f;
        // Scale 1 with a mid-height pivot and full text alpha draw the bubble at normal size and
        // opacity.
        textAlpha = 1.0f;

        this.context = context;
        textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final Context context;

    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public final TextDrawableHelper textHelper;

    public int minWidth;
    public int minHeight;
    public int horizontalPadding;
    public int arrowSize;

    public int anchorScreenX;

    public int arrowPadding;

    public CharSequence text;

    public final ViewLayoutListener layoutListener;

    public final Rect windowFrame;

    public float scaleX, scaleY;

    public float scalePivotY;

    public float textAlpha;

    public boolean autoShape;

    @Override
    public int getIntrinsicHeight() {
        return (int) max(textHelper.textPaint.getTextSize(), minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        float textWidth = text == null ? 0f : textHelper.getTextWidth(text.toString());
        // Without text only the padding counts, and the result never drops below minWidth.
        return (int) max(2 * horizontalPadding + textWidth, minWidth);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        canvas.save();

        final float horizontalOffset = getHorizontalOffset();

        // Lifts the drawing by the extra height of the arrow's diagonal: arrowSize 10 gives
        // -(14.14 - 10), about -4.14.
        float arrowYCompensation = (float)-(sqrt(2.0) * arrowSize - arrowSize);

        // Scaling pivots on the horizontal center and at scalePivotY of the height, where 0.5 is
        // the middle.
        canvas.scale(scaleX, scaleY, getBounds().left + getBounds().width() * 0.5f,
                getBounds().top + getBounds().height() * scalePivotY);
        canvas.translate(horizontalOffset, arrowYCompensation);

        super.draw(canvas);

        if (text != null) {
            final Rect bounds = getBounds();
            final TextDrawableHelper textHelper = this.textHelper;
            textHelper.textPaint.getFontMetrics(this.fontMetrics);
            // This baseline centers the glyphs vertically: ascent -30 and descent 8 put it 11 px
            // below the bounds' center.
            final int centerY = (int) (bounds.centerY() - (this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f);

            if (textHelper.textAppearance != null) {
                textHelper.textPaint.drawableState = getState();

                textHelper.textAppearance.applyTo(context, textHelper.textPaint, textHelper.fontCallback);
                // textAlpha 0.5 gives alpha 127. Without a text appearance, the paint keeps its
                // current alpha.
                textHelper.textPaint.setAlpha((int) (255.0f * textAlpha));
            }

            final CharSequence text = this.text;
            canvas.drawText(text, 0, text.length(), bounds.centerX(), centerY, this.textHelper.textPaint);
        }

        canvas.restore();
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // The arrow offset depends on the bounds width, so the shape is rebuilt on every bounds
        // change.
        if (autoShape) {
            ShapeAppearanceBuilder builder = ShapeAppearanceFactory.builder();
            builder.bottomEdge = createArrowShape();
            setShapeAppearanceModel(builder.build());
        }
    }

    // Shift that keeps the bubble inside the visible window frame
    public final float getHorizontalOffset() {
        // Right overflow is checked first and wins: frame right 1080, bounds right 200, anchor x
        // 900 and padding 10 give -30, a shift to the left.
        if (windowFrame.right - getBounds().right - anchorScreenX - arrowPadding < 0) {
            return windowFrame.right - getBounds().right - anchorScreenX - arrowPadding;
        } else if (windowFrame.left - getBounds().left - anchorScreenX + arrowPadding > 0) {
            // Mirror case for the left edge, which returns a positive shift; a bubble that fits
            // gets 0.
            return windowFrame.left - getBounds().left - anchorScreenX + arrowPadding;
        } else {
            return 0f;
        }
    }

    // Arrow offset is clamped so the arrow stays on the bubble's edge
    public final OffsetEdgeTreatment createArrowShape() {
        final float horizontalOffset = -getHorizontalOffset();
        final double leg = arrowSize;
        final double hypot = leg * sqrt(2);
        // Half the width left beside the arrow's base: width 100 and arrowSize 10 give about
        // 42.93, so a wanted offset of 60 is cut to 42.93.
        final float min = (float) (getBounds().width() - hypot) / 2f;
        return new OffsetEdgeTreatment(new ArrowEdgeTreatment(arrowSize), min(max(horizontalOffset, -min), min));
    }
}
