package kotlin.delegates;

import kotlin.reflect.KProperty;

/**
 * Read side of a property delegate: returns the value for a given owner object and property.
 */
public interface ValueDelegate {
    Object getValue(Object obj, KProperty kProperty);
}
