/*
 * Orders objects by their own compareTo; a non-Comparable first argument throws
 * ClassCastException.
 */
package rxutil;

import java.util.Comparator;

public enum NaturalComparator implements Comparator<Object> {
    INSTANCE;

    @Override
    public int compare(Object obj, Object other) {
        return ((Comparable) obj).compareTo(other);
    }
}
