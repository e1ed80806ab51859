/*
 * Defers a log or status message built from a string and a boolean. The selector chooses the
 * purchase success, is-purchased check or app container formatter that receives both.
 */
package app.billing.deferred;

public final class StringFlagTask implements kotlin.jvm.functions.Function0 { public final int selector; public final String text; public final boolean flag; public StringFlagTask(String text, boolean flag, int selector){this.selector = selector; this.text = text; this.flag = flag;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.PurchaseCallback.logPurchaseSuccess(text, flag);
        // Cases 1 and 2 use separate true and false loggers, yet both receive the flag itself.
        case 1: return com.dortalor.sdk.ik_sdk.billing.BuyCheckCoroutine.logIsPurchasedTrue(text, flag);
        case 2: return com.dortalor.sdk.ik_sdk.billing.BuyCheckCoroutine.logIsPurchasedFalse(text, flag);
        case 3: return com.dortalor.sdk.ik_sdk.billing.AppContainer.flagMessage(text, flag);
        // Selector 4 and any other unlisted value use the status formatter.
        default: return com.dortalor.sdk.ik_sdk.billing.AppContainer.statusMessage(text, flag);
    } }
}
