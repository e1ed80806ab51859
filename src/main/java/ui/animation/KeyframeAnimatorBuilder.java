/*
 * Builds an endlessly repeating ObjectAnimator from keyframe sets registered per property name.
 * The put methods store fractions and values after checking that their lengths match. build()
 * turns each set into one PropertyValuesHolder, rotating the keyframes so that the one at
 * startOffset plays first at fraction 0. setPathControlPoints chooses the interpolator. Call the
 * put methods and setPathControlPoints before build(), because the animator takes whatever state
 * is present at that moment.
 */
package ui.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import interpolation.ControlPointInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import widget.AnimationTarget;

public final class KeyframeAnimatorBuilder {
    /**
     * Animation length in milliseconds.
     */
    public long duration = 2000;
    public Interpolator interpolator;
    /**
     * Keyed by property name, so putting the same property again replaces its earlier set.
     */
    public final HashMap keyframeSets = new HashMap();
    /**
     * Index of the keyframe that plays first. It must be below every set's fractions length, or
     * reading the start fraction throws.
     */
    public int startOffset = 0;
    public final AnimationTarget target;

    public KeyframeAnimatorBuilder(AnimationTarget target) {
        this.target = target;
    }

    public final ObjectAnimator build() {
        HashMap hashMap = this.keyframeSets;
        PropertyValuesHolder[] holders = new PropertyValuesHolder[hashMap.size()];
        int holderIndex = 0;
        // HashMap order is arbitrary, which only changes the order of holders, each for a
        // different property.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            KeyframeSet keyframeSet = (KeyframeSet) entry.getValue();
            float[] fractions = keyframeSet.fractions;
            // Sized by fractions length, which the put methods make equal to the value count.
            Keyframe[] keyframes = new Keyframe[fractions.length];
            int start = this.startOffset;
            float startFraction = fractions[start];
            // This walks every value once, starting at startOffset and wrapping with the modulo.
            // keyframeIndex restarts at 0 for the first rotated entry.
            for (int i = start; i < keyframeSet.values.length + this.startOffset; i++) {
                int keyframeIndex = i - this.startOffset;
                Object[] values = keyframeSet.values;
                int valueIndex = i % values.length;
                float fraction = fractions[valueIndex] - startFraction;
                // Entries before the offset wrap to the end by adding the last fraction. For
                // fractions {0, 0.25, 0.5, 1} with offset 1, index 1 becomes 0, index 2 becomes
                // 0.25, index 3 becomes 0.75, and index 0 becomes -0.25+1 = 0.75.
                if (fraction < 0.0f) {
                    fraction += fractions[fractions.length - 1];
                }
                Keyframe keyframe;
                // The subclass decides the factory, so values must be Integer for int sets and
                // Float for float sets. Otherwise the cast throws ClassCastException.
                if (keyframeSet instanceof IntKeyframeSet) {
                    keyframe = Keyframe.ofInt(fraction, ((Integer) values[valueIndex]).intValue());
                } else if (keyframeSet instanceof FloatKeyframeSet) {
                    keyframe = Keyframe.ofFloat(fraction, ((Float) values[valueIndex]).floatValue());
                } else {
                    keyframe = Keyframe.ofObject(fraction, values[valueIndex]);
                }
                keyframes[keyframeIndex] = keyframe;
            }
            holders[holderIndex] = PropertyValuesHolder.ofKeyframe(keyframeSet.property, keyframes);
            holderIndex++;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.target, holders);
        animator.setDuration(this.duration);
        // -1 is ValueAnimator.INFINITE, so the animation loops until it is cancelled.
        animator.setRepeatCount(-1);
        // If setPathControlPoints was never called, this is null, which ObjectAnimator treats as
        // linear timing.
        animator.setInterpolator(this.interpolator);
        return animator;
    }

    public final void setPathControlPoints(float... controlPoints) {
        // Wraps a symmetric ease-in-out cubic path and attaches the given control points to the
        // wrapper.
        ControlPointInterpolator pointInterpolator = new ControlPointInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        pointInterpolator.controlPoints = controlPoints;
        this.interpolator = pointInterpolator;
    }

    public final void putFloatValues(float[] fractions, TypedProperty property, Float[] values) {
        // A length mismatch throws IllegalStateException naming both lengths. For example, 3
        // fractions with 2 values throws.
        if (fractions.length == values.length) {
            this.keyframeSets.put(property.getName(), new FloatKeyframeSet(fractions, property, values));
            return;
        }
        throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", new Object[]{Integer.valueOf(fractions.length), Integer.valueOf(values.length)}));
    }

    public final void putIntValues(float[] fractions, TypedProperty property, Integer[] values) {
        if (fractions.length == values.length) {
            this.keyframeSets.put(property.getName(), new IntKeyframeSet(fractions, property, values));
            return;
        }
        throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", new Object[]{Integer.valueOf(fractions.length), Integer.valueOf(values.length)}));
    }
}
