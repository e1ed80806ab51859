package app.sdk.deferred;

import com.dortalor.sdk.ik_sdk.loader.c1;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a static call on c1 as a no-argument Kotlin function that can be run later, passing both
 * the stored instance and the string fixed at construction. Id 0 calls c1.b and any other id calls
 * c1.a.
 */
public final class DeferredSdkCallWithArg implements Function0 {
    // Selects which of the two SDK calls invoke() runs.
    public final int id;
    public final c1 sdk;
    public final String arg;

    public DeferredSdkCallWithArg(c1 sdk, String str, int i) {
        this.id = i;
        this.sdk = sdk;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return c1.b(this.sdk, this.arg);
            default:
                return c1.a(this.sdk, this.arg);
        }
    }
}
