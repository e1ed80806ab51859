/*
 * Uses one Class both as a cast function and as a type test; null passes the cast but fails the
 * test.
 */
package rxutil;

import dd.n_2;
import dd.o_2;

public final class ClassFilter implements n_2, o_2 {
    public final Class type;

    public ClassFilter(Class cls) {
        this.type = cls;
    }

    @Override // dd.n_2
    public Object apply(Object obj) {
        return this.type.cast(obj);
    }

    @Override // dd.o_2
    public boolean test(Object obj) {
        return this.type.isInstance(obj);
    }
}
