/*
 * Carries one boolean into a deferred call. invoke routes it by selector either to a billing
 * listener adapter's result notifier or to a message builder for update, config or network state.
 */
package app.billing.deferred;

public final class FlagTask implements kotlin.jvm.functions.Function0 { public final int selector; public final boolean flag; public FlagTask(boolean flag, int selector){this.selector = selector; this.flag = flag;}
    @Override public final Object invoke() { switch (selector) {
        // Cases 0 and 1 give the adapters a null first argument.
        case 0: return com.dortalor.sdk.ik_sdk.billing.BillingListenerAdapter.notifyResult(null, flag);
        case 1: return com.dortalor.sdk.ik_sdk.billing.SecondBillingListenerAdapter.notifyResult(null, flag);
        case 2: return com.dortalor.sdk.ik_sdk.startup.UpdateCheckTask.hasUpdateMessage(flag);
        case 3: return com.dortalor.sdk.ik_sdk.config.ConfigValueProvider.flagMessage(flag);
        // Selector 4 and any value outside 0 to 3 end up here.
        default: return com.dortalor.sdk.ik_sdk.ads.NetworkChangeObserver.networkChangeMessage(flag);
    } }
}
