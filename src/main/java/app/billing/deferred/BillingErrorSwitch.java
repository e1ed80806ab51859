/*
 * Holds a billing error until invoked, then returns the message that one of three error callbacks
 * builds from it, with the callback chosen by selector.
 */
package app.billing.deferred;

public final class BillingErrorSwitch implements kotlin.jvm.functions.Function0 { public final int selector; public final com.dortalor.android.sdk.data.dto.pub.IKBillingError error; public BillingErrorSwitch(com.dortalor.android.sdk.data.dto.pub.IKBillingError error, int selector){this.selector = selector; this.error = error;}
    /**
     * Any selector except 0 and 1 reaches the third callback, so out-of-range values still produce
     * a result.
     */
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.ProductErrorCallback.errorMessage(error);
        case 1: return com.dortalor.sdk.ik_sdk.billing.SecondProductErrorCallback.errorMessage(error);
        default: return com.dortalor.sdk.ik_sdk.billing.ThirdProductErrorCallback.errorMessage(error);
    } }
}
