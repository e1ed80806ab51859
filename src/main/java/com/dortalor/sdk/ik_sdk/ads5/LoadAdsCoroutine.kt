/*
 * Chooses which enabled ad adapters to load first and passes them to AdManager.loadAds with the
 * given listener. After the preload check and the readiness wait, it tries up to four optional
 * flows in a fixed order. Each flow picks adapters by label and sorts them with
 * ShowPriorityComparator, and the first flow that yields a non-empty list wins, so the rest are
 * skipped. If no flow yields adapters, the ones labelled "start" are the fallback, and an empty
 * fallback is reported as a load failure.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.init.FcmFeatureManager
import com.dortalor.sdk.ik_sdk.init.SessionUtils

internal class LoadAdsCoroutine(private val listener: ForwardingAdLoadListener) {

    suspend fun run() {
        val canHandle = AdPreloadChecker.check()
        if (!canHandle) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // The adapter lists below are read from AdManager.baseDto only after this wait returns.
        AdManager.awaitReady()

        if (FcmFeatureManager.enabled) {
            AdManager.logLoad("loadFirstAds") { "handleFx start" }
            // The check enable == true treats a null flag as disabled. A null baseDto or adapter
            // list gives null, which counts as empty, so control falls through to the next flow.
            val adapters = AdManager.baseDto?.adapters
                ?.filter { it.enable == true && it.label == "feature_fcm" }
                ?.sortedWith(ShowPriorityComparator())
            if (!adapters.isNullOrEmpty()) {
                AdManager.logLoad("loadFirstAds") { "handleFx loadAd" }
                AdManager.loadAds(adapters, listener)
                return
            }
        }
        // Example: the FCM feature is enabled but there are no "feature_fcm" adapters, and two
        // "meta_start" adapters are enabled here. Those two are loaded, and the day-cohort and
        // session flows never run.
        if (AppForegroundManager.isAdsEnabled()) {
            AdManager.logLoad("loadFirstAds") { "metaFlow start" }
            val adapters = AdManager.baseDto?.adapters
                ?.filter { it.enable == true && it.label == "meta_start" }
                ?.sortedWith(ShowPriorityComparator())
            if (!adapters.isNullOrEmpty()) {
                AdManager.logLoad("loadFirstAds") { "metaFlow loadAd" }
                AdManager.loadAds(adapters, listener)
                return
            }
        }

        if (AdConfig.isDayCohortFlowEnabled()) {
            AdManager.logLoad("loadFirstAds") { "dayCohortFlow start" }
            val adapters = AdManager.baseDto?.adapters
                ?.filter { it.enable == true && SessionUtils.isDayScreenMatch(it.label, "start") }
                ?.sortedWith(ShowPriorityComparator())
            if (!adapters.isNullOrEmpty()) {
                AdManager.logLoad("loadFirstAds") { "dayCohortFlow loadAd" }
                AdManager.loadAds(adapters, listener)
                return
            }
        }

        if (AdConfig.isUserSessionFlowEnabled()) {
            AdManager.logLoad("loadFirstAds") { "userSessionFlow start" }
            val adapters = AdManager.baseDto?.adapters
                ?.filter { it.enable == true && SessionUtils.checkSessionScreen(it.label, "start") }
                ?.sortedWith(ShowPriorityComparator())
            if (!adapters.isNullOrEmpty()) {
                AdManager.logLoad("loadFirstAds") { "userSessionFlow loadAd" }
                AdManager.loadAds(adapters, listener)
                return
            }
        }

        AdManager.logLoad("loadFirstAds") { "loadAd start size=${AdManager.baseDto?.adapters?.size}" }
        val adapters = AdManager.baseDto?.adapters?.filter { it.enable == true && it.label == "start" }
            ?.sortedWith(ShowPriorityComparator())
        // This is reached only when no flow returned. The listener is told NO_DATA_TO_LOAD_AD and
        // nothing is loaded.
        if (adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdManager.logLoad("loadFirstAds") { "loadAd no data" }
            return
        }

        AdManager.logLoad("loadFirstAds") { "loadAd running" }
        AdManager.loadAds(adapters, listener)
    }
}
