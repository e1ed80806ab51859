package ui.animation;

import android.util.Property;

/**
 * Keyframe set whose values the animator builder turns into float keyframes.
 */
public final class FloatKeyframeSet extends KeyframeSet {
    public FloatKeyframeSet(float[] fractions, Property property, Object[] values) {
        super(fractions, property, values);
    }
}
