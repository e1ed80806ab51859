/*
 * Runs one remote-config refresh pass. It reads a few values directly from the Firebase remote
 * config and launches many loader coroutines inside a single coroutineScope, so the suspend call
 * returns only after every child has finished. A stored timestamp throttles reloads to one per 30
 * seconds. The optional callback fires once a chosen subset of jobs has joined, while the
 * remaining loaders keep running.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.SharePrefUtils
import com.dortalor.sdk.ik_sdk.startup.AdSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RemoteConfigLoader {

    suspend fun loadRemoteConfigFlow(onComplete: (() -> Unit)? = null) {
        coroutineScope {
            // runCatching swallows any failure here, so a missing or broken remote config never
            // stops the loaders below, and a null config passes an empty string to setAdSource.
            runCatching {
                val firebaseRemConfig = RemoteConfig.firebaseRemoteConfig()
                var type = firebaseRemConfig?.getString("update_app_config") ?: ""
                AdSelector.setAdSource(type)
            }

            // This job is launched before the throttle check, so it runs on every call, and the
            // early return still waits for it because coroutineScope waits for all of its
            // children.
            val job = launch(Dispatchers.Default) {
                FetchUpdateConfigAction()
            }
            // If the last saved fetch was 10,000 ms ago, then 10,000 < 30,000 and the reload is
            // skipped. If it was 45,000 ms ago, the full reload runs.
            if (System.currentTimeMillis() - RemoteConfig.lastTimeGetConfig() < 30_000) {
                // Config was loaded moments ago: skip the full reload
                RemoteConfig.log("getDataRemoteConfig") { "LastTimeGetConfig block" }
                // In the throttled path the callback runs after this fixed 500 ms pause instead of
                // after any loader.
                delay(500)
                onComplete?.invoke()
                return@coroutineScope
            }
            // The timestamp is saved before the loaders run, so a second call within 30 seconds is
            // throttled even if this pass fails.
            RemoteConfig.saveLastTimeGetConfig(System.currentTimeMillis())

            // A launch without a dispatcher inherits the caller's context, while the
            // Dispatchers.Default launches run on the shared background pool.
            val fetchCfgJob = launch {
                MenuAdapter()
            }
            val fetchMaxConfigJob = launch(Dispatchers.Default) {
                MaxConfigLoader()
            }
            val fetchBannerCfgJob = launch {
                BannerConfigLoader()
            }
            val fetchNCLCfgJob = launch {
                FetchNclConfig()
            }
            val fetchFCCfgJob = launch {
                FirstAdConfigLoader()
            }
            val fetchInterstitialCfgJob = launch {
                InterstitialConfigLoader()
            }
            val fetchRewardedCfgJob = launch {
                RewardedConfigLoader()
            }
            val fetchOpenAdCfgJob = launch {
                OpenAdConfigLoader()
            }
            val fetchNativeCfgJob = launch {
                NativeConfigLoader()
            }
            val fetchSplashCfgJob = launch {
                SplashConfigLoader()
            }
            val fetchRewardedInterCfgJob = launch {
                RewardedInterConfigLoader()
            }
            val fetchNativeFullCfgJob = launch {
                NativeFullConfigLoader()
            }
            val fetchBannerNativeCfgJob = launch {
                BannerNativeConfigLoader()
            }
            val fetchMediationCfgJob = launch(Dispatchers.Default) {
                MediationConfigLoader()
            }
            val fetchPreloadCfgJob = launch {
                PreloadConfigLoader()
            }
            runCatching {
                // NCL
                val firebaseRemConfig = RemoteConfig.firebaseRemoteConfig()
                // If there is no config instance the flag defaults to false and is still written,
                // which overwrites any earlier stored value.
                val enable_loadingNCL = firebaseRemConfig?.getBoolean("enable_loadingNCL") ?: false
                SharePrefUtils.put("enable_loadingNCL", enable_loadingNCL)
            }

            val fetchTrackingCfgJob = launch(Dispatchers.Default) {
                TrackingConfigLoader()
            }
            val fetchAdUnitCfgJob = launch(Dispatchers.Default) {
                AdUnitConfigLoader()
            }
            val fetchCustomCfgJob = launch(Dispatchers.Default) {
                CustomConfigLoader()
            }

            runCatching {
                val firebaseRemConfig = RemoteConfig.firebaseRemoteConfig()
                var adsId = firebaseRemConfig?.getString("max_mediation_config") ?: ""
                // A blank value skips the write, so the previously stored value under this
                // different key is kept.
                if (!adsId.isBlank()) {
                    SharePrefUtils.put("aws_mediation_config", adsId)
                }
            }

            // These unnamed jobs are never joined explicitly, but coroutineScope still waits for
            // them before returning.
            launch(Dispatchers.Default) {
                AppInfoConfigLoader()
            }
            val fetchBannerCollapseConfigJob = launch {
                BannerCollapseConfigLoader()
            }
            val fetchBannerInlineConfigJob = launch {
                BannerInlineConfigLoader()
            }
            val fetchBannerCollapseConfigV3Job = launch {
                BannerCollapseRemoteLoader()
            }
            launch {
                AudioIconLoader()
            }

            val networkAdapterJob = launch {
                NetworkAdapterLoader()
            }

            // Only these six jobs must finish before the caller is notified.
            job.join()
            fetchCustomCfgJob.join()
            fetchMaxConfigJob.join()
            fetchOpenAdCfgJob.join()
            fetchMediationCfgJob.join()
            fetchTrackingCfgJob.join()

            // The caller is notified here; the remaining jobs keep loading
            onComplete?.invoke()

            // The remaining joins only delay the log line and the return; they do not delay the
            // callback.
            fetchAdUnitCfgJob.join()
            fetchCfgJob.join()
            fetchBannerCfgJob.join()
            fetchNCLCfgJob.join()
            fetchInterstitialCfgJob.join()
            fetchRewardedCfgJob.join()
            fetchNativeCfgJob.join()
            fetchSplashCfgJob.join()
            fetchNativeFullCfgJob.join()
            fetchRewardedInterCfgJob.join()
            fetchBannerNativeCfgJob.join()
            fetchPreloadCfgJob.join()
            fetchBannerCollapseConfigJob.join()
            fetchBannerInlineConfigJob.join()
            fetchBannerCollapseConfigV3Job.join()
            networkAdapterJob.join()
            fetchFCCfgJob.join()

            RemoteConfig.log("getDataRemoteConfig") { "on done" }
        }
    }
}
