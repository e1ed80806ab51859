/*
 * Returns, when invoked, the result of one of thirty static SDK calls chosen by the kind number.
 * Most are log messages for ad setup and billing steps, and two are event names. One class with a
 * switch covers all these suppliers. Each instance holds only its kind, so the static call runs
 * when invoke is called, not when the object is built. Kind 29 and any other value outside 0 to
 * 28, negatives included, reach the billing error message.
 */
package app.sdkinit;

import com.dortalor.sdk.ik_sdk.ads4.ActivityComponentBuilder2;
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils;
import com.dortalor.sdk.ik_sdk.ads4.ViewUtils;
import com.dortalor.sdk.ik_sdk.billing.BillingCallback;
import com.dortalor.sdk.ik_sdk.billing.BillingCallbackHandler;
import com.dortalor.sdk.ik_sdk.billing.BillingLogMessage;
import com.dortalor.sdk.ik_sdk.billing.BillingManager;
import com.dortalor.sdk.ik_sdk.billing.BillingStatusMessage;
import com.dortalor.sdk.ik_sdk.billing.CheckIapCoroutine;
import com.dortalor.sdk.ik_sdk.billing.PurchaseLogMessage;
import com.dortalor.sdk.ik_sdk.billing.PurchaseProcessor;
import com.dortalor.sdk.ik_sdk.billing.SendBillingFailLog;
import com.dortalor.sdk.ik_sdk.billing.SendBillingSuccessLog;
import com.dortalor.sdk.ik_sdk.billing.TrackPurchaseCoroutine;

import kotlin.jvm.functions.Function0;

public final class SdkCallAction implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each select their own call, and every other value
     * falls to the default branch.
     */
    public final int kind;

    public SdkCallAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewUtils.getLogMessage();
            case 1:
                return ActivityComponentBuilder2.getLogMessage();
            // Kinds 2 to 6 give the PlaygapUtils messages for init, start, success, failure and
            // completion, in that order.
            case 2:
                return PlaygapUtils.initLogMessage();
            case 3:
                return PlaygapUtils.startLogMessage();
            case 4:
                return PlaygapUtils.successLogMessage();
            case 5:
                return PlaygapUtils.failLogMessage();
            case 6:
                return PlaygapUtils.completeLogMessage();
            // Kinds 7 to 18 give the purchase-tracking, billing-callback and purchase-processing
            // messages.
            case 7:
                return TrackPurchaseCoroutine.startLogMessage();
            case 8:
                return BillingCallback.successLogMessage();
            case 9:
                return BillingCallback.failLogMessage();
            case 10:
                return BillingLogMessage.getLogMessage();
            case 11:
                return BillingStatusMessage.getLogMessage();
            case 12:
                return PurchaseLogMessage.startLogMessage();
            case 13:
                return PurchaseLogMessage.endLogMessage();
            case 14:
                return PurchaseProcessor.logPurchaseDataEmpty();
            case 15:
                return PurchaseProcessor.logStartAdjust();
            case 16:
                return PurchaseProcessor.logNotGpaPrefix();
            case 17:
                return SendBillingFailLog.getLogMessage();
            case 18:
                return SendBillingSuccessLog.getLogMessage();
            // Kinds 19 and 20 return event names for success and failure, not log text.
            case 19:
                return BillingCallbackHandler.getSuccessEventName();
            case 20:
                return BillingCallbackHandler.getFailEventName();
            case 21:
                return CheckIapCoroutine.getStartLogMessage();
            // Kinds 22 to 28 give the BillingManager messages for connect, disconnect, query,
            // purchase, consume, acknowledge and restore.
            case 22:
                return BillingManager.connectLogMessage();
            case 23:
                return BillingManager.disconnectLogMessage();
            case 24:
                return BillingManager.queryLogMessage();
            case 25:
                return BillingManager.purchaseLogMessage();
            case 26:
                return BillingManager.consumeLogMessage();
            case 27:
                return BillingManager.acknowledgeLogMessage();
            case 28:
                return BillingManager.restoreLogMessage();
            // Reached for kind 29 and any unlisted value.
            default:
                return BillingManager.errorLogMessage();
        }
    }
}
