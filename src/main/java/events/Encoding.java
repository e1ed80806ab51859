/*
 * Value type wrapping a non-null name; two instances are equal exactly when their names are equal.
 */
package events;

import android.support.v4.media.a_2;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return name.equals(((Encoding) o).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires, and the XOR with a fixed constant
        // keeps that true.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return a_2.s(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
