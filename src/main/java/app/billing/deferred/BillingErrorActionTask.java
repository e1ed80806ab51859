/*
 * Defers delivery of a billing error to a product query callback. The constructor captures the
 * owner and the error. When invoked as a Kotlin zero-argument function, it passes both to one of
 * four static notifiers chosen by selector and returns that notifier's result.
 */
package app.billing.deferred;

public final class BillingErrorActionTask implements kotlin.jvm.functions.Function0 { public final int selector; public final callbacks.BillingQueryCallback owner; public final com.dortalor.android.sdk.data.dto.pub.IKBillingError error; public BillingErrorActionTask(callbacks.BillingQueryCallback owner, com.dortalor.android.sdk.data.dto.pub.IKBillingError error, int selector){this.selector = selector; this.owner = owner; this.error = error;}
    /**
     * Only 0, 1 and 2 pick a specific notifier; every other selector value, such as 3 or -1, falls
     * through to the adapter's notifier.
     */
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.ProductDetailsCallback.notifyError(owner, error);
        case 1: return com.dortalor.sdk.ik_sdk.billing.SubsProductDetailsCallback.notifyError(owner, error);
        case 2: return com.dortalor.sdk.ik_sdk.billing.SecondProductDetailsCallback.notifyError(owner, error);
        default: return com.dortalor.sdk.ik_sdk.billing.ProductDetailsCallbackAdapter.notifyError(owner, error);
    } }
}
