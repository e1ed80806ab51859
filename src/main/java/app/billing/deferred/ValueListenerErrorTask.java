/*
 * Holds a billing value listener and an error, and on invoke forwards both to one of four error
 * forwarders chosen by selector. Unlike the null-argument tasks, the listener itself is passed
 * along.
 */
package app.billing.deferred;

public final class ValueListenerErrorTask implements kotlin.jvm.functions.Function0 { public final int selector; public final com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase listener; public final com.dortalor.android.sdk.data.dto.pub.IKBillingError error; public ValueListenerErrorTask(com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase listener, com.dortalor.android.sdk.data.dto.pub.IKBillingError error, int selector){this.selector = selector; this.listener = listener; this.error = error;}
    @Override public final Object invoke() { switch (selector) {
        // Case 0 goes to the product details forwarder, and cases 1 to 3 go to price error
        // forwarders.
        case 0: return com.dortalor.sdk.ik_sdk.billing.ProductDetailsListener.forwardError(listener, error);
        case 1: return com.dortalor.sdk.ik_sdk.billing.PriceErrorCallback.forwardError(listener, error);
        case 2: return com.dortalor.sdk.ik_sdk.billing.SecondPriceErrorCallback.forwardError(listener, error);
        // The third price callback also catches every selector value above 2 or below 0.
        default: return com.dortalor.sdk.ik_sdk.billing.ThirdPriceErrorCallback.forwardError(listener, error);
    } }
}
