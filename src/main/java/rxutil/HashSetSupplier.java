/*
 * Single-instance supplier that returns a new, empty HashSet on each call.
 */
package rxutil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable<Set<Object>> {
    INSTANCE;

    @Override
    public Set<Object> call() {
        return new HashSet();
    }
}
