/*
 * Holds a message string and a billing error code, then on invoke forwards them to one of four
 * failure notifiers or message builders picked by selector.
 */
package app.billing.deferred;

public final class StringErrorCodeTask implements kotlin.jvm.functions.Function0 { public final int selector; public final String text; public final com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode code; public StringErrorCodeTask(String text, com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode code, int selector){this.selector = selector; this.text = text; this.code = code;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.PurchaseLauncherCallback.notifyFailure(null, text, code);
        // This is the only case that does not pass a leading null and returns a formatted error
        // message instead.
        case 1: return com.dortalor.sdk.ik_sdk.billing.PurchaseResultListener.errorMessage(text, code);
        case 2: return com.dortalor.sdk.ik_sdk.billing.SubscribeResultHandler.notifyFailure(null, text, code);
        // Values other than 0, 1 and 2 use the second subscribe handler.
        default: return com.dortalor.sdk.ik_sdk.billing.SecondSubscribeResultHandler.notifyFailure(null, text, code);
    } }
}
