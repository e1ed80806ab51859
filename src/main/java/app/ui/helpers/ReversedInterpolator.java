/*
 * Mirrors another interpolator's output so an animation can run backwards. reverseIfNeeded returns
 * the given interpolator unchanged when forward is true and wraps it in this class otherwise.
 */
package app.ui.helpers;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class ReversedInterpolator implements TimeInterpolator {
    public final Interpolator interpolator;

    public ReversedInterpolator(Interpolator interpolator) {
        this.interpolator = (Interpolator) interpolator;
    }

    @Override
    public final float getInterpolation(float f) {
        // The output is one minus the inner value: a linear inner interpolator at 0.25 gives 0.75,
        // and input 0 maps to 1.
        return 1.0f - this.interpolator.getInterpolation(f);
    }

    public static TimeInterpolator reverseIfNeeded(boolean forward, Interpolator interpolator) {
        if (forward) {
            return interpolator;
        }
        return new ReversedInterpolator((Interpolator) interpolator);
    }
}
