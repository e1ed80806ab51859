package ui.animation;

import android.util.Property;

/**
 * Android Property whose kind fixes its value type. Kind 0 means Float and routes set to
 * setFloatValue. Kind 1 means Integer and routes set to setIntValue.
 */
public abstract class TypedProperty extends Property {
    public final int kind;

    public TypedProperty(String name, int kind) {
        // The declared type is Integer only for kind 1. Every other kind declares Float.
        super(kind == 1 ? Integer.class : Float.class, name);
        this.kind = kind;
    }

    @Override
    public final void set(Object object, Object value) {
        // Kind 0 unboxes a Float. Every other kind unboxes an Integer, so the value's boxed type
        // must match the kind.
        switch (this.kind) {
            case 0:
                setFloatValue(object, ((Float) value).floatValue());
                return;
            default:
                setIntValue(((Integer) value).intValue(), object);
                return;
        }
    }

    public abstract void setIntValue(int value, Object object);

    public abstract void setFloatValue(Object object, float value);
}
