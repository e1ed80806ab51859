/*
 * Rect evaluator for animations: each edge moves linearly from start to end, and the result is
 * written into the one Rect given at construction.
 */
package app.ui.helpers;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    public final Rect target;

    public RectEvaluator(Rect rect) {
        this.target = rect;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect rect = (Rect) startValue;
        Rect rect2 = (Rect) endValue;
        // Each edge is start plus (end minus start) times fraction, truncated toward zero. For
        // example, left going from 10 to 30 at 0.25 gives 10 + 5 = 15, and 0 to -10 at 0.25 gives
        // -2. The same target is returned every frame, so a held result changes on the next call.
        this.target.set(rect.left + ((int) ((rect2.left - rect.left) * fraction)), rect.top + ((int) ((rect2.top - rect.top) * fraction)), rect.right + ((int) ((rect2.right - rect.right) * fraction)), rect.bottom + ((int) ((rect2.bottom - rect.bottom) * fraction)));
        return this.target;
    }
}
