/*
 * Handles the result of loading the next ad unit. A failure is logged with the unit's priority and
 * passed to the ResultAdCallback. A loaded ad is handed off for caching, logged and reported as
 * loaded.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.CoroutineScope

class LoadNextListener(
    private val bannerLoader: ResultAdCallback,
    private val cache: AdCacheManager,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdCallback {
    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        // runCatching keeps an exception thrown while building or writing the log message from
        // stopping the failure from reaching bannerLoader.
        runCatching {
            cache.log("loadNext fail p=${adUnit.adPriority},$error")
        }
        bannerLoader.onAdLoadFail(error)
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        // The cache save is passed to SessionUtils.launchScoped with this listener's scope; the
        // log and the bannerLoader call come after that hand-off.
        SessionUtils.launchScoped(scope = scope) {
            CacheLoadedAdCoroutine(
                cache = cache,
                loadedAd = ad,
            ).run()
        }
        cache.log("loadNext loaded p=${adUnit.adPriority}")
        bannerLoader.onAdLoaded()
    }
}
