/*
 * Draws a wrapped drawable scaled about the centre of its bounds. The default factor is SCALE on
 * both axes, and setScale multiplies a caller's factor by SCALE. XML inflation reads nothing.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class ScaledDrawable extends DrawableWrapper {
    private static final float SCALE = 0.46669f;
    public float scaleX = SCALE;
    public float scaleY = SCALE;


    public ScaledDrawable() {
        super(new ColorDrawable());
    }

    // Shrinks the longer side so the wrapped drawable keeps its aspect ratio.
    public final void setScale(float scale) {
        // Worked example: intrinsic width 200 and height 100 with scale 1 give newScale 0.46669.
        // Since w > h, scaleY becomes 100/200 × 0.46669 ≈ 0.23334 and scaleX keeps 0.46669.
        float h = getIntrinsicHeight();
        float w = getIntrinsicWidth();
        float newScale = scale * SCALE;

        scaleX = newScale;
        scaleY = newScale;

        // The > 0 checks leave both axes at the uniform factor when a size is unknown (negative)
        // or zero, which also rules out dividing by zero.
        if (h > w && w > 0) {
            scaleX = w / h * newScale;
        } else if (w > h && h > 0) {
            scaleY = h / w * newScale;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Saving here and restoring to this count afterwards keeps the scale from leaking into
        // whatever the canvas draws next.
        int save = canvas.save();
        canvas.scale(scaleX, scaleY, getBounds().exactCenterX(), getBounds().exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    // Nothing to read from XML.
    @Override
    public final void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) {
    }

    @Override
    public final void inflate(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
    }
}
