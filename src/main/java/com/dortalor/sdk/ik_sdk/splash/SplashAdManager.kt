package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import android.os.SystemClock
import app.ads.callbacks2.AdLoadFailListener
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.callback.AdsCallback
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AdLogger
import kotlinx.coroutines.CompletableDeferred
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
    /**
     * Work runs on Default; every listener call switches to Main.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The SDK's config store, read for the first-ad, open and inter configs. */
    @JvmField
    val adRepository = MutableStateFlow<AdDataRepository?>(AdDataRepository)

    /**
     * The same flow as adRepository, under a second name.
     */
    @JvmField
    val firstAdFlow = adRepository

    /**
     * Shows the splash ad the first-ad config names. With no first-ad config there is no splash ad
     * (NO_DATA_TO_LOAD_AD); a configured one is loaded and shown ([fetchAd]). The listener hears the
     * result on the main thread.
     */
    @JvmStatic
    fun showSplash(activity: Activity?, listener: AdsShowListener?) {
        // A missing or finishing activity fails at once with CONTEXT_NOT_VALID, without reading
        // any config.
        if (activity == null || activity.isFinishing) {
            fail(listener, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        scope.launch { fetchAd(activity, listener) }
    }

    /**
     * Reads the first-ad config and gives [listener] the result (FetchContinuation is its saved frame):
     * the row's ad (its format "open", else the interstitial) loads through the open or interstitial
     * path until an ad is ready, the load fails or the row's time-out passes (with none, the 3 s the
     * loads wait for their config); then the first ad is shown ([showFirstAd]), which tells the
     * listener that it showed or failed.
     */
    suspend fun fetchAd(activity: Activity?, listener: AdsShowListener?) {
        // An exception while reading the config is treated the same as no config.
        val firstAd = runCatching { firstAdFlow.value?.loadFirstAd() }.getOrNull()
        logMessage("showSplashScreenAd") { describeFirstAd(firstAd) }
        if (firstAd == null || activity == null) {
            fail(listener, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // The row's format replaces the stored first-ad type; a null format keeps the previous
        // one.
        AdsManager.firstAdsType = firstAd.adsFormat ?: AdsManager.firstAdsType
        val open = AdsManager.getFirstAdType() == "open"
        // Only the first failure is kept; later complete calls are ignored.
        val failed = CompletableDeferred<IKAdError>()
        val loadFail = AdLoadFailListener { failed.complete(it) }
        // The load runs in its own job, so polling starts at once.
        scope.launch { if (open) loadOpenAds(loadFail) else loadInterstitial(loadFail) }
        // A null, zero or negative time-out becomes 3000 ms. With 5000 ms and a 300 ms poll, there
        // is one check at once and about 16 more.
        val ready = waitUntil(firstAd.timeOut?.takeIf { it > 0 } ?: 3_000L, 300L) {
            // false ends the wait on load failure, true ends it on a ready ad, and null keeps
            // polling. A timeout gives a null ready.
            when {
                failed.isCompleted -> false
                (if (open) AdsManager.adMobLoader.value.isAdAvailable(false, 4) || AdsManager.adManagerLoader.value?.isAdAvailable(false, 4) == true
                    else AdManager.isAnyAdReady(false)) -> true
                else -> null
            }
        }
        // showFirstAd runs whatever ready is: true, false or null.
        logMessage("showSplashScreenAd") { "first ad ready=$ready" }
        showFirstAd(activity, object : AdsCallback {
            // Callbacks arrive on any thread; each one is moved to Main before it reaches the
            // listener.
            override fun onAdsShowed(adsType: Int, format: String) { scope.launch(Dispatchers.Main) { listener?.onAdsShowed() } }
            override fun onAdsDismiss() { scope.launch(Dispatchers.Main) { listener?.onAdsDismiss() } }
            override fun onAdsShowFail(error: IKAdError) = fail(listener, error)
        })
    }

    /** Shows the first ad through ShowAdCore (interstitial when ready and the type is not "open", else the open ad). */
    fun showFirstAd(activity: Activity, callback: AdsCallback) {
        // ShowAdCore runs as a child of this scope.
        scope.launch { ShowAdCore(activity, callback).run(this) }
    }

    /**
     * Failures are logged, then told on Main; a null listener just gets the log.
     */
    private fun fail(listener: AdsShowListener?, error: IKAdError) {
        logEvent("showSplashScreenAd") { "show fail: $error" }
        scope.launch(Dispatchers.Main) { listener?.onAdsShowFail(error) }
    }

    /** Calls [loader] every [pollIntervalMs] until it gives a value or [timeoutMs] has passed; null then. */
    suspend fun <T> loadWithRetry(timeoutMs: Long, pollIntervalMs: Long, loader: suspend () -> T?): T? =
        withTimeoutOrNull(timeoutMs) {
            // The first call is made at once with no delay. Any non-null value, false included,
            // ends the loop.
            var value = loader()
            while (value == null) {
                // The delay is cancellable, so the time-out can end the wait between polls. It
                // then returns null.
                delay(pollIntervalMs)
                value = loader()
            }
            value
        }

    /** [loadWithRetry] under the name TimedWaitContinuation saves the frame of. */
    @JvmStatic
    suspend fun <T> waitUntil(timeoutMs: Long, pollIntervalMs: Long, loader: suspend () -> T?): T? =
        loadWithRetry(timeoutMs, pollIntervalMs, loader)

    /**
     * Every helper below logs under the one SplashAdManager tag.
     */
    fun log(tag: String, msg: () -> String) = AdLogger.log("SplashAdManager") { "$tag: ${msg()}" }

    fun logMessage(tag: String, msg: () -> String) = log(tag, msg)

    fun logStep(tag: String, msg: () -> String) = log(tag, msg)

    /**
     * With no message given, only the tag is logged.
     */
    fun logEvent(tag: String, msg: () -> String = { "" }) = log(tag, msg)

    @JvmStatic
    fun runStep(tag: String, msg: () -> Any?) = log(tag) { msg().toString() }

    /**
     * startTime must come from elapsedRealtime, which is monotonic. For example, start 1000 and
     * now 1450 gives "label after 450 ms".
     */
    fun elapsedSince(label: String, startTime: Long): String =
        "$label after ${SystemClock.elapsedRealtime() - startTime} ms"

    /**
     * A null error prints as an empty string.
     */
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
