/*
 * Callable that returns a new empty ArrayList on each call, pre-sized to the stored capacity; a
 * negative capacity throws.
 */
package rxutil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArrayListFactory implements Callable<List<Object>> {
    public final int capacity;

    public ArrayListFactory(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public List<Object> call() {
        return new ArrayList(this.capacity);
    }
}
