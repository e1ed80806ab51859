/*
 * Preloads banner ads for one screen and reports a single outcome to a BannerPreloadListener.
 * preloadBanner checks that preloading is allowed, that an app context exists and that the base
 * SDK data has adapters. It fails with a distinct error code at the first check that does not
 * pass, then runs bannerPreloadCoroutine on the IO dispatcher. That function checks the screen's
 * widget, starts a load for each supported adapter and waits on a latch. It then reports success
 * or launches InterstitialPreloadJob.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

private const val TAG_ = "BannerInlineController_"

/**
 * Each helper builds a log line from a shared prefix plus the error code the listener receives.
 */
private fun preloadNoScreenIdMessage(): String =
    "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD

private fun preloadDisableMessage(): String =
    "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.DISABLE_PRELOAD

private fun preloadNoDataMessage(): String =
    "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD

/**
 * count.await() below blocks the thread instead of suspending; preloadBanner calls this inside
 * withContext(Dispatchers.IO), so the wait happens on an IO thread.
 */
internal suspend fun CoroutineScope.bannerPreloadCoroutine(
    screenId: String,
    callback: BannerPreloadListener,
    context: Context
) {
    var adapterList: List<IKAdapterDto>? = null
    val sdkWidget = AdDataRepository.findProdWidgetDetail(screenId) ?: run {
        AdLogger.log(TAG_) { preloadNoScreenIdMessage() }
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }
    // Only an explicit true passes; a null flag counts as disabled.
    if (sdkWidget.enable != true) {
        AdLogger.log(TAG_) { preloadDisableMessage() }
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
        return
    }
    // This per-screen list is separate from the base adapters preloadBanner checked, so it can
    // still be null or empty.
    adapterList = AdComponents.cacheClearer.getAdapters(screenId)
    if (!adapterList.isNullOrEmpty()) {
        val preloadAdapterList = adapterList
        // One count per adapter. Example: with three adapters, one on an unsupported network, that
        // one counts down at once, leaving 2. await returns only after the two started loads bring
        // the count to zero.
        val count = CountDownLatch(preloadAdapterList.size)
        val hasLoadSuccessfully = AtomicBoolean(false)
        var adManagerInlineAdLoader: AdCacheManager? = null

        preloadAdapterList.forEach { dto ->

            when (dto.adNetwork) {
                // Adapters on any other network are counted down immediately so the latch can
                // still reach zero.
                AdNetwork.AD_MOB.value, AdNetwork.AD_MANAGER.value, AdNetwork.AD_MAX.value, AdNetwork.AD_FAIR_BID.value -> {

                    when (dto.adNetwork) {
                        AdNetwork.AD_MOB.value -> {
                            adManagerInlineAdLoader = AdComponents.inlineBannerSizeProvider
                        }

                        AdNetwork.AD_MANAGER.value -> {
                            adManagerInlineAdLoader = AdComponents.inlineBannerLoader
                        }

                        AdNetwork.AD_MAX.value -> {
                            adManagerInlineAdLoader = AdComponents.adMaxInlineController
                        }

                        AdNetwork.AD_FAIR_BID.value -> {
                            adManagerInlineAdLoader = AdComponents.adFairBidInlineController
                        }

                        else -> {

                        }
                    }
                    // Every LoadLatchListener shares the same flag and latch.
                    adManagerInlineAdLoader?.load(
                        this, context, dto, LoadLatchListener(
                            hasLoadSuccessfully, count
                        )
                    )
                }

                else -> {
                    count.countDown()
                }
            }
        }
        // Chờ tất cả adapter báo kết quả load.
        count.await()
        // One successful adapter is enough. Otherwise the fallback job runs as a child of this
        // scope, and withContext in preloadBanner waits for it before returning.
        if (hasLoadSuccessfully.get()) {
            callback.onAdLoaded()
        } else {
            launch {
                InterstitialPreloadJob(callback)
            }
        }
    } else {
        AdLogger.log(TAG_) { preloadNoDataMessage() }
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    }
}

internal suspend fun preloadBanner(listener: BannerPreloadListener, placement: String) {
    if (!AdPreloadChecker.isPreloadAllowed()) {
        AdLogger.logD("BannerInlineController_") { preloadPremiumLog() }
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    val context = WeakReference(SdkInit.appContext).get()
    if(context == null) {
        AdLogger.logD("BannerInlineController_") { preloadContextLog() }
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        return
    }
    BannerInlineController.ensureSdkDtoLoaded()
    // A null baseDto or adapter list gives a count of 0 and fails the same way as an empty list.
    val adapterCount = BannerInlineController.baseDto?.adapters?.size ?: 0
    if (adapterCount <= 0) {
        AdLogger.logD("BannerInlineController_") { preloadNoDataLog() }
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        return
    }

    withContext(kotlinx.coroutines.Dispatchers.IO) {
        bannerPreloadCoroutine(placement, listener, context)
    }
}

private fun preloadPremiumLog(): String =
    "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"

private fun preloadContextLog(): String =
    "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"

private fun preloadNoDataLog(): String =
    "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
