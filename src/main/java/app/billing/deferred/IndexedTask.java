/*
 * A single deferred function with no captured data except selector. Each value from 0 to 28 maps
 * to one fixed static call, covering billing connection messages, listener start and finish
 * notices, app container lifecycle messages, screen dependency factories, and startup or
 * foreground log messages. invoke returns that call's result unchanged.
 */
package app.billing.deferred;

/**
 * Because no other state is held, two instances with the same selector behave identically.
 */
public final class IndexedTask implements kotlin.jvm.functions.Function0 { public final int selector; public IndexedTask(int selector){this.selector = selector;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.BillingManager.connectingMessage();
        case 1: return com.dortalor.sdk.ik_sdk.billing.BillingManager.connectedMessage();
        case 2: return com.dortalor.sdk.ik_sdk.billing.BillingManager.disconnectedMessage();
        case 3: return com.dortalor.sdk.ik_sdk.billing.BillingManager.reconnectMessage();
        case 4: return com.dortalor.sdk.ik_sdk.billing.PurchaseResultHandler.defaultMessage();
        // Cases 5 to 8 call the listener adapters with a null first argument. The started and
        // finished notices sit in a different order for each adapter, so swapping numbers changes
        // which notice fires.
        case 5: return com.dortalor.sdk.ik_sdk.billing.BillingListenerAdapter.notifyStarted(null);
        case 6: return com.dortalor.sdk.ik_sdk.billing.BillingListenerAdapter.notifyFinished(null);
        case 7: return com.dortalor.sdk.ik_sdk.billing.SecondBillingListenerAdapter.notifyFinished(null);
        case 8: return com.dortalor.sdk.ik_sdk.billing.SecondBillingListenerAdapter.notifyStarted(null);
        case 9: return com.dortalor.sdk.ik_sdk.billing.CheckPurchasedCoroutine.logAlreadyPurchased();
        case 10: return com.dortalor.sdk.ik_sdk.billing.CheckPurchasedCoroutine.logStartProcess();
        case 11: return com.dortalor.sdk.ik_sdk.billing.AppContainer.initStartMessage();
        case 12: return com.dortalor.sdk.ik_sdk.billing.AppContainer.initDoneMessage();
        case 13: return com.dortalor.sdk.ik_sdk.billing.AppContainer.connectStartMessage();
        case 14: return com.dortalor.sdk.ik_sdk.billing.AppContainer.connectDoneMessage();
        case 15: return com.dortalor.sdk.ik_sdk.billing.AppContainer.queryStartMessage();
        case 16: return com.dortalor.sdk.ik_sdk.billing.AppContainer.queryDoneMessage();
        case 17: return com.dortalor.sdk.ik_sdk.billing.AppContainer.releaseMessage();
        // Returns the current wall-clock time in milliseconds, boxed as a Long because invoke
        // returns Object, and read when invoked rather than when constructed.
        case 18: return java.lang.System.currentTimeMillis();
        case 19: return com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity.createLazyDependency();
        case 20: return com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity.createSplashAd();
        case 21: return com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment.doNothing();
        case 22: return com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment.createNetworkScanner();
        case 23: return com.dortalor.sdk.ik_sdk.init.EeaCountries.loadEeaCountries();
        case 24: return com.dortalor.sdk.ik_sdk.init.ResumeAdListener.getAdShowedEvent();
        case 25: return com.dortalor.sdk.ik_sdk.init.ResumeAdListener.getAdDismissEvent();
        case 26: return com.dortalor.sdk.ik_sdk.init.AppForegroundManager.logStartRunAgain();
        case 27: return com.dortalor.sdk.ik_sdk.init.AppForegroundManager.logEnableShowAds();
        case 28: return com.dortalor.sdk.ik_sdk.init.AppForegroundManager.logOnHandleFirstAdRunning1();
        // Handles 29 and also every value beyond 28 or below 0.
        default: return com.dortalor.sdk.ik_sdk.init.AppForegroundManager.logStartCheck();
    } }
}
