/*
 * Wraps one long as a no-argument Kotlin function. invoke passes the long to one of five static
 * methods, chosen by kind.
 */
package nortavik;

import com.dortalor.sdk.ik_sdk.startup.d0_2;
import com.dortalor.sdk.ik_sdk.show.h2;
import com.dortalor.sdk.ik_sdk.splash.g0_2;

import kotlin.jvm.functions.Function0;

public final class LongInvoker implements Function0 {
    public final int kind;
    public final long value;

    public LongInvoker(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        long j = this.value;
        switch (i) {
            case 0:
                return d0_2.a(j);
            // Kinds 1, 2 and 3 all go to h2, each through a different method.
            case 1:
                return h2.a(j);
            case 2:
                return h2.b(j);
            case 3:
                return h2.c(j);
            // Any other kind, for example 9, goes to g0_2.a.
            default:
                return g0_2.a(j);
        }
    }
}
