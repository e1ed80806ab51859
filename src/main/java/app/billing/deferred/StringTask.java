/*
 * Captures one string and, when invoked, hands it to one of thirty static formatters or notifiers
 * picked by selector. These cover purchase and subscription results, purchase field messages,
 * attribution and native values, and ad load and show state messages.
 */
package app.billing.deferred;

/**
 * The same text is used for every selector; only the destination changes.
 */
public final class StringTask implements kotlin.jvm.functions.Function0 { public final int selector; public final String text; public StringTask(String text, int selector){this.selector = selector; this.text = text;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.PurchaseLauncherCallback.textMessage(text);
        // Casting null to the callback type gives the argument a static type, which decides the
        // overload if several notifySuccess methods accept a reference first.
        case 1: return com.dortalor.sdk.ik_sdk.billing.PurchaseLauncherCallback.notifySuccess((app.ads.callbacks2.BillingOutcomeCallback) null, text);
        case 2: return com.dortalor.sdk.ik_sdk.billing.BillingCallback.textMessage(text);
        case 3: return com.dortalor.sdk.ik_sdk.billing.PurchaseProcessor.textMessage(text);
        case 4: return com.dortalor.sdk.ik_sdk.billing.PurchaseCheckCoroutine.checkStartMessage(text);
        case 5: return com.dortalor.sdk.ik_sdk.billing.PurchaseCheckCoroutine.checkResultMessage(text);
        case 6: return com.dortalor.sdk.ik_sdk.billing.PurchaseResultListener.textMessage(text);
        case 7: return com.dortalor.sdk.ik_sdk.billing.BillingManager.textMessage(text);
        case 8: return com.dortalor.sdk.ik_sdk.billing.SubscribeResultHandler.textMessage(text);
        case 9: return com.dortalor.sdk.ik_sdk.billing.SubscribeResultHandler.notifySuccess((app.ads.callbacks2.BillingOutcomeCallback) null, text);
        case 10: return com.dortalor.sdk.ik_sdk.billing.SecondSubscribeResultHandler.notifySuccess((app.ads.callbacks2.BillingOutcomeCallback) null, text);
        case 11: return com.dortalor.sdk.ik_sdk.billing.AppContainer.purchaseTokenMessage(text);
        case 12: return com.dortalor.sdk.ik_sdk.billing.AppContainer.productIdMessage(text);
        case 13: return com.dortalor.sdk.ik_sdk.billing.AppContainer.orderIdMessage(text);
        case 14: return com.dortalor.sdk.ik_sdk.billing.AppContainer.packageNameMessage(text);
        case 15: return com.dortalor.sdk.ik_sdk.billing.AppContainer.skuMessage(text);
        case 16: return com.dortalor.sdk.ik_sdk.billing.AppContainer.stateMessage(text);
        // From here on, the cases leave billing for init, startup, show and config helpers.
        case 17: return com.dortalor.sdk.ik_sdk.init.AdjustIdFetcher.logSetAdid(text);
        case 18: return com.dortalor.sdk.ik_sdk.init.NativeBridge.formatBdmValue(text);
        case 19: return com.dortalor.sdk.ik_sdk.startup.StartupAdLoader.textMessage(text);
        case 20: return com.dortalor.sdk.ik_sdk.show.AdController.textMessage(text);
        case 21: return com.dortalor.sdk.ik_sdk.show.AdShowHelper.showStartMessage(text);
        case 22: return com.dortalor.sdk.ik_sdk.show.AdShowHelper.showDoneMessage(text);
        case 23: return com.dortalor.sdk.ik_sdk.show.AdShowStateHelper.loadingMessage(text);
        case 24: return com.dortalor.sdk.ik_sdk.show.AdShowStateHelper.loadedMessage(text);
        case 25: return com.dortalor.sdk.ik_sdk.show.AdShowStateHelper.showingMessage(text);
        case 26: return com.dortalor.sdk.ik_sdk.show.AdShowStateHelper.dismissedMessage(text);
        case 27: return com.dortalor.sdk.ik_sdk.config.AdLoadState.textMessage(text);
        case 28: return com.dortalor.sdk.ik_sdk.config.ConfigValueProvider.textMessage(text);
        // Selector 29 and any out-of-range value log the cache state.
        default: return com.dortalor.sdk.ik_sdk.config.CacheAdsSaver.logCacheState(text);
    } }
}
