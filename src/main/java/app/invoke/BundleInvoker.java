/*
 * Deferred call that passes a name and a Bundle to one of four static methods of a_2, chosen by
 * kind when invoke runs. Kinds 0, 1 and 2 select c, d and g; any other value, negatives included,
 * selects f.
 */
package app.invoke;

import android.os.Bundle;

import com.dortalor.sdk.ik_sdk.analytics.a_2;

import kotlin.jvm.functions.Function0;

public final class BundleInvoker implements Function0 {
    public final int kind;

    public final String name;
    public final Bundle bundle;

    /**
     * The argument order differs from the field order; kind is second.
     */
    public BundleInvoker(String name, int kind, Bundle bundle) {
        this.kind = kind;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return a_2.c(this.name, this.bundle);
            case 1:
                return a_2.d(this.name, this.bundle);
            case 2:
                return a_2.g(this.name, this.bundle);
            default:
                return a_2.f(this.name, this.bundle);
        }
    }
}
