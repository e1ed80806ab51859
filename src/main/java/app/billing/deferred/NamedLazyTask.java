/*
 * Pairs a tag string with another lazy function so a log or label builder can combine them only
 * when the result is needed. The selector, from 0 to 17, chooses which of the builders across
 * billing, analytics, startup, config, ads and splash code receives the pair. Case 15 builds the
 * text itself.
 */
package app.billing.deferred;

/**
 * The constructor takes the selector between the text and the function, not last as in the sibling
 * task classes.
 */
public final class NamedLazyTask implements kotlin.jvm.functions.Function0 { public final int selector; public final String text; public final kotlin.jvm.functions.Function0 function; public NamedLazyTask(String text, int selector, kotlin.jvm.functions.Function0 function){this.selector = selector; this.text = text; this.function = function;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.BillingManager.taggedMessage(text, function);
        case 1: return com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender.taggedMessage(text, function);
        case 2: return com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender.taggedDetailMessage(text, function);
        case 3: return com.dortalor.sdk.ik_sdk.init.SdkLog.buildTaggedLabel(text, function);
        case 4: return com.dortalor.sdk.ik_sdk.init.SdkLog.buildTaggedKey(text, function);
        case 5: return com.dortalor.sdk.ik_sdk.startup.StartupAdLoader.taggedMessage(text, function);
        case 6: return com.dortalor.sdk.ik_sdk.startup.StartupAdLoader.taggedDetailMessage(text, function);
        case 7: return com.dortalor.sdk.ik_sdk.config.RemoteConfigManager.withTag(text, function);
        case 8: return com.dortalor.sdk.ik_sdk.loader.AdCacheClearer.taggedMessage(text, function);
        case 9: return com.dortalor.sdk.ik_sdk.ads5.AdManager.taggedMessage(text, function);
        case 10: return com.dortalor.sdk.ik_sdk.ads5.AdManager.taggedDetailMessage(text, function);
        case 11: return com.dortalor.sdk.ik_sdk.ads6.AdsManager.taggedDetailMessage(text, function);
        case 12: return com.dortalor.sdk.ik_sdk.ads6.AdsManager.taggedMessage(text, function);
        case 13: return com.dortalor.sdk.ik_sdk.callbacks.RewardInterController.buildLazyMessage(text, function);
        case 14: return com.dortalor.sdk.ik_sdk.callbacks.RewardAdManager.formatLogMessage(text, function);
        // Calls the wrapped function now and joins the result to the text with a colon. For
        // example, text "Ads" and a function returning "ready" give "Ads:ready", and a null result
        // gives "Ads:null".
        case 15: { Object result = function.invoke(); return text + ":" + result; }
        case 16: return com.dortalor.sdk.ik_sdk.splash.SplashAdManager.taggedMessage(text, function);
        // Selector 17 and any value outside 0 to 16 land here.
        default: return com.dortalor.sdk.ik_sdk.splash.SplashAdManager.taggedDetailMessage(text, function);
    } }
}
