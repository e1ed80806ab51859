/*
 * Deferred call that passes a name and a HashMap to a static method of a_2 when invoke runs. Kind
 * 0 selects a, and every other value selects b.
 */
package app.invoke;

import com.dortalor.sdk.ik_sdk.analytics.a_2;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class MapInvoker implements Function0 {
    public final int kind;
    public final String name;
    public final HashMap params;

    /**
     * kind comes last here, unlike BundleInvoker, where it is second.
     */
    public MapInvoker(String name, HashMap params, int kind) {
        this.kind = kind;
        this.name = name;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return a_2.a(this.name, this.params);
            default:
                return a_2.b(this.name, this.params);
        }
    }
}
