/*
 * Turns one mapper into several roles, chosen by kind. accept stores a value in a map under the
 * mapper's key, so a later value with an equal key replaces the earlier one. In kinds 1 and 2,
 * apply rejects a null mapper result with a message; other kinds zip the given list with the
 * mapper.
 */
package rxutil;

import db.DeleteAllTransaction;

import dd.b_2;
import dd.n_2;

import java.util.List;
import java.util.Map;

import ld.l4_2;

import yc.l_2;
import yc.p_2;

public final class MapperAdapter implements b_2, n_2 {
    public final int kind;
    public final n_2 mapper;

    public MapperAdapter(n_2 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // dd.b_2
    public void accept(Object map, Object value) {
        ((Map) map).put(this.mapper.apply(value), value);
    }

    @Override // dd.n_2
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Object iterable = this.mapper.apply(obj);
                RxFunctions.requireNonNull(iterable, "The mapper returned a null Iterable");
                return new a8.b_2((Iterable) iterable, 2);
            case 2:
                Object source = this.mapper.apply(obj);
                RxFunctions.requireNonNull(source, "The itemDelay returned a null ObservableSource");
                // defaultIfEmpty makes the result emit the original item when the derived source
                // emits nothing.
                return new l4_2((p_2) source, 1L, 2).map(new DeleteAllTransaction(obj, 1)).defaultIfEmpty(obj);
            default:
                List list = (List) obj;
                int bufferSize = l_2.bufferSize();
                return l_2.zipIterable(list, this.mapper, false, bufferSize);
        }
    }
}
