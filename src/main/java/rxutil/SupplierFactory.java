/*
 * Callable whose kind picks a fixed result: kind 0 returns null, kinds 1 to 3 return field a of
 * ud.a_2, ud.b_2 or ud.c_2, and any other kind returns ud.d_2.a.
 */
package rxutil;

import java.util.concurrent.Callable;

public final class SupplierFactory implements Callable<Object> {
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return ud.a_2.a;
            case 2:
                return ud.b_2.a;
            case 3:
                return ud.c_2.a;
            default:
                return ud.d_2.a;
        }
    }
}
