/*
 * Maps points and paths between a value space and screen pixels through a chain of three matrices:
 * preMatrix, then the matrix a held by bounds, then postMatrix. The inverse path undoes the same
 * chain in reverse order. updateValueMatrix and resetTranslation rebuild the first and last links;
 * until they run, those links are identity. pointBuffer and inverseMatrix are scratch objects
 * shared by every call on one instance, so calls must not overlap. The seven-argument constructor
 * instead lets the same fields hold view-binding values.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public class CanvasTransform implements ViewBinding {

    public final Object preMatrix;

    public final Object postMatrix;

    public final Object spareMatrix;

    public final Object inverseMatrix;

    public Object scratchScale;

    public final Object pointBuffer;

    public final Object bounds;

    /**
     * Stores each value as given, with no casts; getRoot then expects the first value to be a
     * View.
     */
    public CanvasTransform(Object preMatrix, Object postMatrix, Object bounds, Object scratchScale,
            Object inverseMatrix, Object pointBuffer, Object spareMatrix) {
        this.preMatrix = preMatrix;
        this.postMatrix = postMatrix;
        this.bounds = bounds;
        this.scratchScale = scratchScale;
        this.inverseMatrix = inverseMatrix;
        this.pointBuffer = pointBuffer;
        this.spareMatrix = spareMatrix;
    }

    /**
     * Every matrix starts as identity, so mapping before updateValueMatrix or resetTranslation
     * leaves points unchanged by those two links.
     */
    public CanvasTransform(s2.i bounds) {
        this.preMatrix = new Matrix();
        this.postMatrix = new Matrix();
        this.spareMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        this.scratchScale = new float[1];
        this.pointBuffer = new float[2];
        new Matrix();
        this.bounds = bounds;
    }

    /**
     * On an instance built from bounds, preMatrix is a Matrix, so this cast throws
     * ClassCastException.
     */
    @Override
    public View getRoot() {
        // When built as a view binding, the first value is the root view
        return (View) preMatrix;
    }

    /**
     * Reuses the shared pointBuffer instead of allocating, then hands the mapped pair to s2.c_2.b.
     */
    public s2.c_2 transformPoint(float x, float y) {
        float[] points = (float[]) pointBuffer;
        points[0] = x;
        points[1] = y;
        applyPoints(points);
        return s2.c_2.b(points[0], points[1]);
    }

    /**
     * Path.transform changes the path in place; the order matches applyPoints so paths and points
     * land in the same spot.
     */
    public void transformPath(Path path) {
        path.transform((Matrix) preMatrix);
        path.transform(((s2.i) bounds).a);
        path.transform((Matrix) postMatrix);
    }

    /**
     * Order matters because matrix products don't commute: with pre scaling by 30 and post
     * translating by 40, x 1 goes to 30 then 70, while the reverse order would give 1230.
     */
    public void applyPoints(float[] points) {
        ((Matrix) preMatrix).mapPoints(points);
        ((s2.i) bounds).a.mapPoints(points);
        ((Matrix) postMatrix).mapPoints(points);
    }

    /**
     * The point goes through the inverse chain, so screen coordinates come back as values; a fresh
     * result object is allocated on each call.
     */
    public s2.c_2 transformPointCopy(float x, float y) {
        s2.c_2 point = s2.c_2.b(0.0d, 0.0d);
        transformPointInto(x, y, point);
        return point;
    }

    public void transformPointInto(float x, float y, s2.c_2 result) {
        float[] points = (float[]) pointBuffer;
        points[0] = x;
        points[1] = y;
        invertPoints(points);
        result.b = points[0];
        result.c = points[1];
    }

    /**
     * Undoes the forward chain last link first. The reset leaves identity in place if postMatrix
     * can't be inverted, because Matrix.invert leaves its target untouched when it fails.
     */
    public void invertPoints(float[] points) {
        Matrix inverse = (Matrix) inverseMatrix;
        inverse.reset();
        ((Matrix) postMatrix).invert(inverse);
        inverse.mapPoints(points);
        ((s2.i) this.bounds).a.invert(inverse);
        inverse.mapPoints(points);
        ((Matrix) preMatrix).invert(inverse);
        inverse.mapPoints(points);
    }

    public void resetTranslation() {
        Matrix matrix = (Matrix) this.postMatrix;
        matrix.reset();
        s2.i rect2 = (s2.i) this.bounds;
        // Horizontal shift is the left edge of bounds.b; vertical shift is bounds.d minus
        // bounds.g().
        matrix.postTranslate(rect2.b.left, rect2.d - rect2.g());
    }

    public void updateValueMatrix(float offsetX, float rangeX, float rangeY, float offsetY) {
        s2.i rect = (s2.i) bounds;
        float fWidth = rect.b.width() / rangeX;
        float fHeight = rect.b.height() / rangeY;
        // A zero range with a nonzero size divides to infinity; clamping to zero collapses that
        // axis instead of producing infinite coordinates.
        if (Float.isInfinite(fWidth)) {
            fWidth = 0.0f;
        }
        if (Float.isInfinite(fHeight)) {
            fHeight = 0.0f;
        }
        Matrix matrix = (Matrix) preMatrix;
        matrix.reset();
        matrix.postTranslate(-offsetX, -offsetY);
        // The negative y scale flips the axis so larger values sit higher. Example: width 300,
        // rangeX 10, offsetX 2 gives scale 30, so x 5 maps to (5-2)*30 = 90.
        matrix.postScale(fWidth, -fHeight);
    }
}
