/*
 * Classifies a drawable from its intrinsic size and pixels as opaque, nearly square with few
 * translucent pixels, or neither, and builds a two-child layer set: a colour background under a
 * scaled wrapper of the drawable. getLayers runs the analysis once and stores its findings in the
 * shared fields, then calls createLayers, which turns them into a scale. The built flag makes
 * later getLayers calls return the cached layers. A null drawable or null bitmap skips the
 * analysis and builds from the field defaults.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;

import app.drawable.ScaledDrawable;
import app.layers.DrawableLayers;

public final class DrawableTransition {
    public final Context context;
    public final Drawable drawable;
    public int backgroundColor = -1;
    public boolean built;
    public int width;
    public int height;
    public float scale;
    public boolean opaque;
    public boolean opaqueKnown;
    public boolean squareShaped;
    public float contentWidth;
    public float contentHeight;
    public DrawableLayers layers;

    public DrawableTransition(Context c, Drawable d) {
        context = c;
        drawable = d;
    }

    public final DrawableLayers getLayers() {
        if (built) {
            return layers;
        }
        Drawable drawable = this.drawable;
        if (drawable == null) {
            createLayers();
            return layers;
        }
        RectF rectF = new RectF();
        scale = 1.0f;
        if (drawable instanceof ColorDrawable) {
            opaque = true;
            opaqueKnown = true;
        }
        width = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        this.height = h;
        this.contentWidth = width * (1.0f - (rectF.left + rectF.right));
        this.contentHeight = h * (1.0f - (rectF.top + rectF.bottom));
        double ratio = this.contentHeight / this.contentWidth;
        // A ratio of 0.98, as for 100 wide and 98 high, is nearly square but not square; a
        // non-square shape marks the drawable not opaque, though a bitmap without alpha later sets
        // it back.
        boolean square = 0.999d < ratio && ratio < 1.0001d;
        boolean nearlySquare = square || (0.97d < ratio && ratio < 1.005d);
        if (!square) {
            opaque = false;
            opaqueKnown = true;
        }
        Bitmap bitmap = ActivityComponentBuilder2.toBitmap(drawable);
        if (bitmap == null) {
            createLayers();
            return layers;
        }
        if (!bitmap.hasAlpha()) {
            opaque = true;
            opaqueKnown = true;
        }
        int area = height * width;
        // Quantized colour histogram of the opaque pixels
        SparseIntArray sparseIntArray = new SparseIntArray(45);
        int[] arr = new int[area];
        bitmap.getPixels(arr, 0, width, 0, 0, width, height);
        float heightF = height;
        float innerHeight = heightF - rectF.top - rectF.bottom;
        float widthF = width;
        int insetArea = Math.round(rectF.left * widthF * innerHeight + rectF.top * heightF * widthF
                + rectF.right * widthF * innerHeight + rectF.bottom * heightF * widthF);
        // For a 100x100 bitmap, more than 1000 pixels with alpha under 239 make it not opaque, and
        // at most 2700 still allow the square treatment; the inset area from rectF adds to both
        // limits.
        int maxTranslucent = (int) (Math.round(area * 0.1) + insetArea);
        int maxTranslucentSquare = (int) (Math.round(area * 0.27) + insetArea);
        int translucentCount = 0;
        int max = 0;
        for (int index = 0; index < area; ++index) {
            int pixel = arr[index];
            int alpha = (pixel >> 24) & 0xFF;
            if (alpha < 239) {
                ++translucentCount;
                if (translucentCount > maxTranslucent) {
                    opaque = false;
                    opaqueKnown = true;
                }
            } else {
                int red = (pixel >> 16) & 0xFF;
                int green = (pixel >> 8) & 0xFF;
                int blue = pixel & 0xFF;
                // Each channel is rounded down to a multiple of 25, so 137 becomes 125, giving a
                // coarse colour bucket.
                red -= red % 25;
                green -= green % 25;
                blue -= blue % 25;
                if (red < 0) {
                    red = 0;
                }
                if (green < 0) {
                    green = 0;
                }
                if (blue < 0) {
                    blue = 0;
                }
                int key = blue | (red << 16 | green << 8);
                if (key >= 0) {
                    // get yields 0 for a new bucket, and append falls back to put when the key is
                    // not past the end, so existing counts are updated.
                    int count = sparseIntArray.get(key) + 1;
                    sparseIntArray.append(key, count);
                    if (count > max) {
                        max = count;
                    }
                }
            }
        }
        // With no evidence either way the drawable counts as opaque.
        opaque |= !opaqueKnown;
        squareShaped = !opaque && nearlySquare && translucentCount <= maxTranslucentSquare;
        // 0x80FFFFFF is white at half alpha; the default -1 is opaque white, used when the
        // analysis is skipped.
        backgroundColor = 0x80FFFFFF;
        createLayers();
        return layers;
    }

    public final void createLayers() {
        built = true;
        DrawableLayers dl = new DrawableLayers(new ColorDrawable(), new ScaledDrawable());
        // Below API 23 the wrapper is left without the drawable.
        if (Build.VERSION.SDK_INT >= 23) {
            ((ScaledDrawable) dl.layerState.children[1].drawable).setDrawable(drawable);
        }
        if (!opaque && !squareShaped) {
            ((ScaledDrawable) dl.layerState.children[1].drawable).setScale(scale);
        } else {
            // Square shapes take the smaller axis ratio times 1.4, so width 100 over content 80
            // gives 1.25 and a scale of 1.75; opaque ones take the larger ratio times 1.44, giving
            // 1.8.
            float f;
            if (squareShaped) {
                f = Math.min(this.width / this.contentWidth, this.height / this.contentHeight);
                f *= 1.4f;
            } else {
                f = Math.max(this.width / this.contentWidth, this.height / this.contentHeight);
                f *= 1.44f;
            }
            ((ScaledDrawable) dl.layerState.children[1].drawable).setScale(f);
        }
        ((ColorDrawable) dl.layerState.children[0].drawable).setColor(backgroundColor);
        layers = dl;
    }
}
