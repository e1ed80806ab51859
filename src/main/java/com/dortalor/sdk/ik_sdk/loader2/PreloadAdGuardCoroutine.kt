/*
 * Runs three checks before a full-screen native preload, reports the first failure to the listener
 * as an IKAdError, and otherwise hands off to PreloadNativeAdsCoroutine on Dispatchers.IO. The
 * checks run in order: premium status, then the app context, then the SDK adapter configuration,
 * which is read only after loadNativeFullScreenAd has been called. Each failure is logged under
 * "IKNativeFullScreenController_" with a message from the companion. With a null listener,
 * failures are only logged.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.NativeFullScreenPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class PreloadAdGuardCoroutine(
    private val listener: NativeFullScreenPreloadListener?,
    private val placement: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!AdPreloadChecker.canPreload()) {
            AdLogger.log("IKNativeFullScreenController_") { premiumErrorMessage() }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // Kiểm tra context, nếu context = null thì gọi callback onAdLoadFail luôn
        val context = WeakReference(SdkInit.appContext).get()
        // A null appContext stops here with CONTEXT_NOT_VALID, and a non-null one is the context
        // later given to the loaders.
        if (context == null) {
            AdLogger.log("IKNativeFullScreenController_") { contextErrorMessage() }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        IKNativeFullScreenController.loadNativeFullScreenAd()
        // Kiểm tra cấu hình SDK trước khi tiếp tục
        val adapters = IKNativeFullScreenController.sdkBaseDto?.adapters
        // isNullOrEmpty covers both a missing sdkBaseDto and an empty adapter list.
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeFullScreenController_") { noDataErrorMessage() }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        val dispatcher = Dispatchers.IO
        // withContext returns only after PreloadNativeAdsCoroutine and any coroutine it launches
        // in this scope have completed.
        withContext(dispatcher) {
            PreloadNativeAdsCoroutine(placement, listener, context)(this)
        }
    }

    companion object {
        fun premiumErrorMessage(): String =
            "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"

        fun contextErrorMessage(): String =
            "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"

        fun noDataErrorMessage(): String =
            "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
