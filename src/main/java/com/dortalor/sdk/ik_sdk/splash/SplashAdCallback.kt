/*
 * Maps the ad show lifecycle onto the splash screen's shared callback holders. Each event invokes
 * its held callback and nulls the holders that must not fire later, so after a show or a show
 * failure neither the show callback nor the error callback fires again. Dismissal also resets
 * NativeBridge.isAdShowing, forwards the dismiss to the AdsShowListener on the main dispatcher,
 * and cancels the job in dismissCallbackRef.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdsCallback
import com.dortalor.sdk.ik_sdk.init.NativeBridge
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.ads.callbacks2.AdsShowListener
import settings.SplashTimings
import kotlin.jvm.internal.Ref

class SplashAdCallback(
    private val errorCallbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val showCallbackRef: Ref.ObjectRef<((Int, String) -> Unit)?>,
    private val retryCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val dismissCallbackRef: Ref.ObjectRef<Job?>,
    private val adConfig: AdsShowListener,
) : AdsCallback {
    override fun onAdsShowed(code: Int, format: String) {
        showCallbackRef.element?.invoke(code, format)
        showCallbackRef.element = null
        errorCallbackRef.element = null
        // When this is enabled, the retry callback runs after the configured delay. Dismissal
        // nulls that holder, so the retry is skipped if the ad closes before the delay ends.
        if (SplashTimings.isDelayCallbackEnabled) {
            SplashAdManager.scope.launchWithSupervisorJob {
                runDelayedCallback(retryCallbackRef)
            }
        }
    }

    override fun onAdsDismiss() {
        NativeBridge.isAdShowing = false
        errorCallbackRef.element = null
        retryCallbackRef.element = null
        SplashAdManager.scope.launchWithSupervisorJob(Dispatchers.Main) {
            handleDismiss(adConfig)
        }
        dismissCallbackRef.element?.cancel()
    }

    override fun onAdsShowFail(error: IKAdError) {
        errorCallbackRef.element?.invoke(error)
        showCallbackRef.element = null
        errorCallbackRef.element = null
        NativeBridge.isAdShowing = false
    }
}

private suspend fun handleDismiss(adConfig: AdsShowListener) {
    adConfig.onAdsDismiss()
}
