/*
 * Decides whether the UMP consent check runs before splash ads, and calls SplashAdManager.loadAds
 * on every branch. A native pre-start is launched in scope alongside this work. A consent info
 * update is requested only when a request is needed, internet is available and the stored
 * key_cmp_status flag is already true. That update's success rewrites the flag through
 * writeConsentStatus. When the flag is false, the work goes to AdsManager.requestConsent instead.
 */
package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.core.isInternetAvailable
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.prefs.getBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
@Suppress("LongParameterList")
internal suspend fun runConsentFlow(
    scope: CoroutineScope,
    context: Context,
    failListener: AdLoadFailListener?,
    activity: Activity?,
    fallbackActivity: Activity?,
) {
    scope.launch { NativeBridgePreStart(fallbackActivity) }
    SplashAdManager.logEvent("pre_start_load")
    val cmpStatus = getBooleanPref("key_cmp_status", false)
    val consentRequired = AdPreloadChecker.isConsentRequired(context)
    val cmpRequestEnabled = getBooleanPref("cmp_config_request_enable", false)
    // Either the remote config switch or the checker's own verdict is enough to go through
    // consent.
    val needRequest = cmpRequestEnabled || consentRequired
    SplashAdManager.log("loadSplashScreenAd") { "cmp start needRequest=$needRequest,canRequestAd=$cmpStatus" }
    if (!needRequest) {
        SplashAdManager.log("loadSplashScreenAd") { "cmp not need request" }
        SplashAdManager.loadAds(failListener)
        return
    }
    if (!isInternetAvailable()) {
        SplashAdManager.log("loadSplashScreenAd") { "cmp not connect internet" }
        SplashAdManager.loadAds(failListener)
        return
    }
    if (!cmpStatus) {
        AdsManager.requestConsent(activity)
        SplashAdManager.loadAds(failListener)
        return
    }
    // Ads start loading before the consent update is requested, so the update never delays
    // loading; its result only changes the flag read at the top of this function.
    SplashAdManager.loadAds(failListener)
    val params = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
        .build()
    SplashAdManager.log("loadSplashScreenAd") { "cmp start request form" }
    // With a null activity no update is requested, and the function ends after loading has
    // started.
    activity?.let { act ->
        val consentInformation = UserMessagingPlatform.getConsentInformation(act.applicationContext)
        consentInformation.requestConsentInfoUpdate(
            act, params,
            {
                SplashAdManager.log("loadSplashScreenAd") { "cmp recheck onUpdate" }
                // On failure only a log line is written, so the stored flag keeps its old value.
                scope.launchWithSupervisorJob { writeConsentStatus(consentInformation) }
            },
            { SplashAdManager.log("loadSplashScreenAd") { "cmp  recheck onFail" } },
        )
    }
}
