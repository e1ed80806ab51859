/*
 * Runs a native preload for one placement after three guard checks. The first check to fail is
 * reported to the listener as an IKAdError, and load() then returns. If all checks pass,
 * PreloadAds gets the placement, the listener and the app context and executes on the IO
 * dispatcher.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.NativePreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAdCoroutine(
    private val listener: NativePreloadListener,
    private val placement: String
) {
    /**
     * Mục đích: thực hiện checks premium / context / adapters, rồi chạy preload trên IO dispatcher.
     */
    suspend fun load() {
        // The checks run in this order, so only the first failing code reaches the listener.
        if (AdPreloadChecker.check().not()) {
            AdLogger.log(TAG) { fail(IKSdkErrorCode.USER_PREMIUM, "preloadAd_ onAdLoadFail_ ") }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        val currentContext =
            WeakReference(SdkInit.appContext).get() ?: run {
                AdLogger.log(TAG) { fail(IKSdkErrorCode.CONTEXT_NOT_VALID, "preloadAd_ onAdLoadFail_ ") }
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                return
            }
        // prepare() runs before sdkData is read. A null sdkData, or a null or empty adapter list,
        // ends with NO_DATA_TO_LOAD_AD.
        AdManager.prepare()
        val adapters = AdManager.sdkData?.adapters
        if (adapters.isNullOrEmpty()) {
            AdLogger.log(TAG) { fail(IKSdkErrorCode.NO_DATA_TO_LOAD_AD, "preloadAd_ onAdLoadFail_ ") }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // run the preload on the IO dispatcher
        val dispatcher = Dispatchers.IO
        // withContext suspends load() until execute() returns, then resumes on the caller's
        // dispatcher.
        withContext(dispatcher) {
            PreloadAds(placement, listener, currentContext).execute()
        }
    }

    companion object {
        private const val TAG = "IKNativeController_"
        private fun fail(code: IKSdkErrorCode, prefix: String) = "$prefix$code"
    }
}
