package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import android.os.SystemClock
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The splash ad of the app's first screen: the app hands its splash activity and an
 * [AdsShowListener] to [showSplash]; the listener's result moves the splash on. The first-ad
 * config (which ad, how long to wait) comes from the SDK's config; while none is loaded there is
 * no splash ad, and the listener is told the show failed.
 */
object SplashAdManager {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The first-ad config once the SDK's config has loaded one. */
    @Volatile
    var firstAdDto: IKSdkFirstAdDto? = null

    @JvmStatic
    fun showSplash(activity: Activity?, listener: AdsShowListener?) {
        val error = when {
            activity == null || activity.isFinishing -> IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
            firstAdDto == null -> IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            else -> IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        }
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
