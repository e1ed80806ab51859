/*
 * Gates mediation loading. It fails with USER_PREMIUM when AdPreloadChecker.check returns false
 * and then triggers repository preloading. It fails with NO_SCREEN_ID_AD when the config has no
 * adapters, and otherwise runs MediationLoadCoroutine on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PremiumLoadCoroutine(
    private val callback: AdLoadListener,
    private val repository: AdCacheClearer,
    private val screenId: String,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        if (!AdPreloadChecker.check()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            repository.log("loadAd") { "fail USER_PREMIUM" }
            return
        }
        // Preloading runs before the adapter check, so it happens even when the config then has no
        // adapters.
        repository.preloadAds()
        val adapters = repository.config?.adapters
        // This checks the config's full adapter list. MediationLoadCoroutine checks the screen's
        // own list again and can still fail with NO_SCREEN_ID_AD.
        if (adapters.isNullOrEmpty()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            repository.log("loadAd") { "fail NO_SCREEN_ID_AD" }
            return
        }
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            MediationLoadCoroutine(repository, screenId, callback, scope).load()
        }
    }
}
