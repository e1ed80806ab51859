/*
 * Wraps a billing SDK error code in a deferred function. On invoke, the selector picks one of six
 * static handlers that format a message from the code or notify a listener adapter, and the
 * handler's return value is passed back.
 */
package app.billing.deferred;

public final class ErrorCodeTask implements kotlin.jvm.functions.Function0 { public final int selector; public final com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode code; public ErrorCodeTask(com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode code, int selector){this.selector = selector; this.code = code;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.PurchaseLauncherCallback.errorCodeMessage(code);
        case 1: return com.dortalor.sdk.ik_sdk.billing.BillingCallback.errorCodeMessage(code);
        case 2: return com.dortalor.sdk.ik_sdk.billing.PurchaseResultHandler.errorCodeMessage(code);
        // Selectors 3 and 4 pass null as the first argument, so the adapters receive only the
        // error code.
        case 3: return com.dortalor.sdk.ik_sdk.billing.BillingListenerAdapter.notifyError(null, code);
        case 4: return com.dortalor.sdk.ik_sdk.billing.SecondBillingListenerAdapter.notifyError(null, code);
        default: return com.dortalor.sdk.ik_sdk.billing.SubscribeResultHandler.errorCodeMessage(code);
    } }
}
