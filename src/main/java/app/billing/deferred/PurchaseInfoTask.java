/*
 * Defers passing one purchase record to a purchase or subscription result notifier. The notifier
 * is chosen by selector, and its return value is what invoke returns.
 */
package app.billing.deferred;

public final class PurchaseInfoTask implements kotlin.jvm.functions.Function0 { public final int selector; public final com.dortalor.android.sdk.billing.dto.PurchaseInfo info; public PurchaseInfoTask(com.dortalor.android.sdk.billing.dto.PurchaseInfo info, int selector){this.selector = selector; this.info = info;}
    @Override public final Object invoke() { switch (selector) {
        // Every case gives the notifier a null first argument alongside the purchase info.
        case 0: return com.dortalor.sdk.ik_sdk.billing.PurchaseLauncherCallback.notifyPurchase(null, info);
        case 1: return com.dortalor.sdk.ik_sdk.billing.SubscribeResultHandler.notifyPurchase(null, info);
        default: return com.dortalor.sdk.ik_sdk.billing.SecondSubscribeResultHandler.notifyPurchase(null, info);
    } }
}
