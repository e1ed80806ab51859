package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.BannerPreloadListenerB
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Fails fast through the listener instead of throwing; every early return reports exactly one
 * onAdLoadFail with the matching error code.
 */
internal suspend fun preloadBanner(listener: BannerPreloadListenerB, placement: String) {
    // Checked first, so a premium user gets USER_PREMIUM even when the context or config is also
    // missing.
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
    // Must run before reading baseDto, otherwise the adapter count could be read from config that
    // is not loaded yet.
    BannerInlineController.ensureSdkDtoLoaded()
    val adapterCount = BannerInlineController.baseDto?.adapters?.size ?: 0
    // A null config, null adapter list or empty list all count as zero and end with
    // NO_DATA_TO_LOAD_AD.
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
