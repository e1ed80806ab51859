/*
 * Preloads banner ads for a placement by starting a load for each supported adapter and waiting on
 * a CountDownLatch sized to the adapter list. After the wait, a true adLoaded flag reports
 * onAdLoaded to the callback; otherwise NetworkAdapter2 is launched in this scope with the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.SdkInteropUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

suspend fun CoroutineScope.preloadAdapters(
    placement: String,
    callback: BannerPreloadListener,
    context: Context
) {
    val adapters = AdSdkHolder.fetchAdapters(placement)

    // A null or empty adapter list fails at once with NO_SCREEN_ID_AD and never creates a latch.
    if (adapters.isNullOrEmpty()) {
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        AdLogger.log("BannerController") {
            SdkInteropUtils.appendErrorCode(
                IKSdkErrorCode.NO_SCREEN_ID_AD,
                "preloadAd_ onAdLoadFail_ "
            )
        }
    } else {
        // Each adapter owns one count. Skipped adapters release theirs here, and the rest are left
        // with PreloadLatchListener, which shares latch and adLoaded. Example: with three adapters
        // where one is AD_IK, which passes the network check but has no provider, two counts
        // remain for await to wait on.
        val latch = CountDownLatch(adapters.size)
        val adLoaded = AtomicBoolean(false)

        adapters.forEach { adapter ->
            // ignore not support network
            val netwotkValid = adapter.adNetwork in listOf(
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_FAIR_BID.value,
                AdNetwork.AD_IK.value,
                AdNetwork.AD_MANAGER.value
            )
            // Unsupported networks release their count at once and leave a success already
            // recorded by another adapter in place.
            if (!netwotkValid) {
                latch.countDown()
                return@forEach
            }

            // call load
            val provider = when(adapter.adNetwork) {
                AdNetwork.AD_MOB.value -> AdSdkHolder.baseAdSizeProvider
                AdNetwork.AD_MAX.value -> AdSdkHolder.appLovinMaxAdapter
                AdNetwork.AD_FAIR_BID.value -> AdSdkHolder.adContextLoader
                AdNetwork.AD_MANAGER.value -> AdSdkHolder.adNetworkSession
                else -> null
            }

            AdLogger.log("BannerController") { "preloadAd_ loadPreloadAd" }
            provider?.loadAd(this, context, adapter, PreloadLatchListener(adLoaded, latch))
            // no loader for this network, so nothing else would release the latch
            if (provider == null) latch.countDown()
        }

        // await blocks the current thread until the count reaches zero and has no timeout.
        latch.await()
        if (adLoaded.get()) {
            callback.onAdLoaded()
        } else {
            launch {
                NetworkAdapter2(callback)
            }
        }
    }
}
