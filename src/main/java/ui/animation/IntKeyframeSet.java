package ui.animation;

import android.util.Property;

/**
 * Keyframe set whose values the animator builder turns into int keyframes.
 */
public final class IntKeyframeSet extends KeyframeSet {
    public IntKeyframeSet(float[] fractions, Property property, Object[] values) {
        super(fractions, property, values);
    }
}
