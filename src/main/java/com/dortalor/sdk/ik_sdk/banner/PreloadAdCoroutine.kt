/*
 * Decides whether a banner preload may start and, if so, passes the placement, listener and app
 * context to preloadAdapters. Each failed gate notifies the listener before logging, so the caller
 * hears of it even if logging fails. The adapter list is read only after syncConfig returns.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.withContext
import app.util.SdkInteropUtils
import java.lang.ref.WeakReference

/**
 * Checks run in order: premium, then app context, then config. The first failure reports its error
 * code once and returns without loading.
 */
internal suspend fun preloadAd(
    callback: BannerPreloadListener,
    placement: String
) {
    // check premium
    if (!AdPreloadChecker.isPreloadAllowed()) {
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        AdLogger.log("BannerController") {
            SdkInteropUtils.appendErrorCode(IKSdkErrorCode.USER_PREMIUM, "preloadAd_ onAdLoadFail_ ")
        }
        return
    }

    // check context
    val context = WeakReference(SdkInit.appContext).get()
    // The weak reference is dereferenced at once, so this is just the current appContext; null
    // means none is stored.
    if (context == null) {
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        AdLogger.log("BannerController") {
            SdkInteropUtils.appendErrorCode(IKSdkErrorCode.CONTEXT_NOT_VALID, "preloadAd_ onAdLoadFail_ ")
        }
        return
    }

    // sync config
    AdSdkHolder.syncConfig()

    // get adapters
    val adapters = AdSdkHolder.sdkConfig?.adapters
    // A missing config, a null list and an empty list all report NO_SCREEN_ID_AD.
    if (adapters.isNullOrEmpty()) {
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        AdLogger.log("BannerController") {
            SdkInteropUtils.appendErrorCode(IKSdkErrorCode.NO_SCREEN_ID_AD, "preloadAd_ onAdLoadFail_ ")
        }
        return
    }

    // call load preload
    withContext(kotlinx.coroutines.Dispatchers.IO) {
        // preloadAdapters blocks its thread on a latch, so running it on IO keeps the calling
        // thread free.
        preloadAdapters(placement, callback, context)
    }
}
