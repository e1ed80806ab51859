/*
 * Picks which configured adapters to load for the first ad by trying a fixed chain of strategies,
 * each gated by its own flag. start first rejects via the preload check, waits for AdsManager to
 * be ready, then runs each enabled strategy in turn; the first that yields a non-empty, filtered
 * and sorted adapter list passes it to AdsManager.loadAds with the listener and stops. If every
 * strategy is skipped or empty, the plain "start" label is tried, and only an empty result there
 * reports NO_DATA_TO_LOAD_AD.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.init.FcmFeatureManager
import com.dortalor.sdk.ik_sdk.init.SessionUtils

/**
 * Orchestrates the first-ad load flow, walking through FX → meta → day-cohort →
 * user-session → generic strategies in priority order.
 */
class AdLoadFlow(private val listener: LoadFirstAdListener) {

    suspend fun start() {
        // When the check fails, the listener gets USER_PREMIUM and no config is read or loaded.
        if (!AdPreloadChecker.check()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // This wait comes before every read of AdsManager.config below, so each strategy filters
        // the config as it stands once ready.
        AdsManager.awaitReady()

        if (FcmFeatureManager.enabled) {
            AdsManager.log("loadFirstAds") { handleFxStartMessage() }
            val adapters = filterAdapters(AdsManager.config, BaseActivity4()) {
                it.label == "feature_fcm"
            }
            // A disabled flag or no matching adapter falls through to the next strategy rather
            // than failing.
            if (!adapters.isNullOrEmpty()) {
                AdsManager.log("loadFirstAds") { handleFxLoadAdMessage() }
                AdsManager.loadAds(adapters, listener)
                return
            }
        }

        if (AppForegroundManager.isAdsEnabled()) {
            AdsManager.log("loadFirstAds") { metaFlowStartMessage() }
            val adapters = filterAdapters(AdsManager.config, PackageEvent()) {
                it.label == "meta_start"
            }
            if (!adapters.isNullOrEmpty()) {
                AdsManager.log("loadFirstAds") { metaFlowLoadAdMessage() }
                AdsManager.loadAds(adapters, listener)
                return
            }
        }

        if (AdConfig.dayCohortFlowEnabled) {
            AdsManager.log("loadFirstAds") { dayCohortStartMessage() }
            val adapters = filterAdapters(AdsManager.config, StartComparator()) {
                SessionUtils.isDayScreenMatch(it.label, "start")
            }
            if (!adapters.isNullOrEmpty()) {
                AdsManager.log("loadFirstAds") { dayCohortLoadAdMessage() }
                AdsManager.loadAds(adapters, listener)
                return
            }
        }

        if (AdConfig.userSessionFlowEnabled) {
            AdsManager.log("loadFirstAds") { userSessionStartMessage() }
            // Filters inline with the same rule filterAdapters applies: enabled adapters that
            // match the predicate, then sorted.
            val matching = AdsManager.config?.adapters?.filter {
                it.enable && SessionUtils.checkSessionCount(it.label, "start")
            }
            val sorted = matching?.let { it.sortedWith(SingletonComponentImpl()) }
            if (!sorted.isNullOrEmpty()) {
                AdsManager.log("loadFirstAds") { userSessionLoadAdMessage() }
                AdsManager.loadAds(sorted, listener)
                return
            }
        }

        AdsManager.log("loadFirstAds") { loadAdStartSizeMessage() }
        val adapters = filterAdapters(AdsManager.config, FetchUpdateConfigAction()) {
            it.label == "start"
        }
        // Covers both a missing config (null) and no enabled adapter labelled "start".
        if (adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdsManager.log("loadFirstAds") { loadAdNoDataMessage() }
            return
        }

        AdsManager.log("loadFirstAds") { loadAdRunningMessage() }
        AdsManager.loadAds(adapters, listener)
    }

    /**
     * Keeps enabled adapters that pass the predicate, then sorts them with the comparator; returns
     * null if the config or its adapter list is null. Example: A(enabled, "start"), B(disabled,
     * "start"), C(enabled, "other") with label == "start" gives [A].
     */
    private fun filterAdapters(
        config: IKSdkBaseDto?,
        comparator: Comparator<IKAdapterDto>,
        predicate: (IKAdapterDto) -> Boolean,
    ): List<IKAdapterDto>? {
        return config?.adapters
            ?.filter { it.enable && predicate(it) }
            ?.let { it.sortedWith(comparator) }
    }

    companion object {
        fun handleFxStartMessage(): String = "handleFx start"
        fun handleFxLoadAdMessage(): String = "handleFx loadAd"
        fun metaFlowStartMessage(): String = "metaFlow start"
        fun metaFlowLoadAdMessage(): String = "metaFlow loadAd"
        fun dayCohortStartMessage(): String = "dayCohortFlow start"
        fun dayCohortLoadAdMessage(): String = "dayCohortFlow loadAd"
        fun userSessionStartMessage(): String = "userSessionFlow start"
        fun userSessionLoadAdMessage(): String = "userSessionFlow loadAd"
        /**
         * Prints size=null when the config or its adapter list is missing.
         */
        fun loadAdStartSizeMessage(): String = "loadAd start size=${AdsManager.config?.adapters?.size}"
        fun loadAdNoDataMessage(): String = "loadAd no data"
        fun loadAdRunningMessage(): String = "loadAd running"
    }
}
