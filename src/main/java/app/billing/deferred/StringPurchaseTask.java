/*
 * Defers notifying a billing listener adapter about a purchase, passing a text value and the
 * purchase info.
 */
package app.billing.deferred;

public final class StringPurchaseTask implements kotlin.jvm.functions.Function0 { public final int selector; public final String text; public final com.dortalor.android.sdk.billing.dto.PurchaseInfo info; public StringPurchaseTask(String text, com.dortalor.android.sdk.billing.dto.PurchaseInfo info, int selector){this.selector = selector; this.text = text; this.info = info;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.BillingListenerAdapter.notifyPurchase(null, text, info);
        // Any selector except 0 reaches the second adapter. Both cases pass null as the first
        // argument.
        default: return com.dortalor.sdk.ik_sdk.billing.SecondBillingListenerAdapter.notifyPurchase(null, text, info);
    } }
}
