package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import android.os.SystemClock
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The splash ad of the app's first screen: the app hands its splash activity and an
 * [AdsShowListener] to [showSplash]; the listener's result moves the splash on. The first-ad
 * config (which ad, how long to wait) comes from the SDK's config store.
 */
object SplashAdManager {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The SDK's config store, read for the first-ad, open and inter configs. */
    @JvmField
    val adRepository = MutableStateFlow<AdDataRepository?>(AdDataRepository)

    @JvmField
    val firstAdFlow = adRepository

    /**
     * Shows the splash ad the first-ad config names. With no first-ad config there is no splash ad
     * (NO_DATA_TO_LOAD_AD); a configured one needs a loaded ad, which no ad network gives here
     * (NOT_VALID_ADS_TO_SHOW). The listener hears the result on the main thread.
     */
    @JvmStatic
    fun showSplash(activity: Activity?, listener: AdsShowListener?) {
        if (activity == null || activity.isFinishing) {
            fail(listener, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        scope.launch { fetchAd(activity, listener) }
    }

    /** Reads the first-ad config and gives [listener] the result (FetchContinuation is its saved frame). */
    suspend fun fetchAd(activity: Activity?, listener: AdsShowListener?) {
        val firstAd = runCatching { firstAdFlow.value?.loadFirstAd() }.getOrNull()
        logMessage("showSplashScreenAd") { describeFirstAd(firstAd) }
        fail(listener, IKAdError(if (firstAd == null) IKSdkErrorCode.NO_DATA_TO_LOAD_AD else IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    private fun fail(listener: AdsShowListener?, error: IKAdError) {
        logEvent("showSplashScreenAd") { "show fail: $error" }
        scope.launch(Dispatchers.Main) { listener?.onAdsShowFail(error) }
    }

    /** Calls [loader] every [pollIntervalMs] until it gives a value or [timeoutMs] has passed; null then. */
    suspend fun <T> loadWithRetry(timeoutMs: Long, pollIntervalMs: Long, loader: suspend () -> T?): T? =
        withTimeoutOrNull(timeoutMs) {
            var value = loader()
            while (value == null) {
                delay(pollIntervalMs)
                value = loader()
            }
            value
        }

    /** [loadWithRetry] under the name TimedWaitContinuation saves the frame of. */
    @JvmStatic
    suspend fun <T> waitUntil(timeoutMs: Long, pollIntervalMs: Long, loader: suspend () -> T?): T? =
        loadWithRetry(timeoutMs, pollIntervalMs, loader)

    fun log(tag: String, msg: () -> String) = AdLogger.log("SplashAdManager") { "$tag: ${msg()}" }

    fun logMessage(tag: String, msg: () -> String) = log(tag, msg)

    fun logStep(tag: String, msg: () -> String) = log(tag, msg)

    fun logEvent(tag: String, msg: () -> String = { "" }) = log(tag, msg)

    @JvmStatic
    fun runStep(tag: String, msg: () -> Any?) = log(tag) { msg().toString() }

    fun elapsedSince(label: String, startTime: Long): String =
        "$label after ${SystemClock.elapsedRealtime() - startTime} ms"

    fun logAppStart(event: String, message: String, adIndex: Int, status: String, placement: String, error: IKAdError?) =
        log(event) { "$message #$adIndex $status $placement ${error ?: ""}" }

    @JvmStatic
    fun taggedMessage(text: String, msg: () -> Any?): String = "$text:${msg()}"

    @JvmStatic
    fun taggedDetailMessage(text: String, msg: () -> Any?): String = "$text detail:${msg()}"

    @JvmStatic
    fun describeFirstAd(dto: IKSdkFirstAdDto?): String = "firstAd = $dto"

    @JvmStatic
    fun blockTimeMessage(key: String, duration: Long): String = "$key blocked for $duration ms"
}
