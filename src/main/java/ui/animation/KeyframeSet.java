package ui.animation;

import android.util.Property;

/**
 * One property's keyframe fractions with the values at the same indices. The subclass type tells
 * the builder which Keyframe factory to use. Both arrays are kept by reference.
 */
public abstract class KeyframeSet {
    public final float[] fractions;
    public final Property property;
    public final Object[] values;

    public KeyframeSet(float[] fractions, Property property, Object[] values) {
        this.fractions = fractions;
        this.property = property;
        this.values = values;
    }
}
