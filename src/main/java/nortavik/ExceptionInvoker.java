/*
 * Wraps one exception as a no-argument Kotlin function. invoke passes the exception to one of four
 * static methods, chosen by kind.
 */
package nortavik;

import com.dortalor.sdk.ik_sdk.config.o1;

import kotlin.jvm.functions.Function0;

public final class ExceptionInvoker implements Function0 {
    public final Exception exception;
    public final int kind;

    public ExceptionInvoker(Exception exc, int kind) {
        this.kind = kind;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Exception exc = this.exception;
        switch (i) {
            case 0:
                return com.dortalor.sdk.ik_sdk.f.b_2.a(exc);
            case 1:
                return com.dortalor.sdk.ik_sdk.h.b_2.a(exc);
            case 2:
                return com.dortalor.sdk.ik_sdk.h.i.a(exc);
            // Every kind other than 0, 1 or 2 lands here; for example, kind 7 calls o1.a.
            default:
                return o1.a(exc);
        }
    }
}
