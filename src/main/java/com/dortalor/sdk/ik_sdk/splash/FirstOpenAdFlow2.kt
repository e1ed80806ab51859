/*
 * Runs the first-open splash ad sequence. start() exits early with an error callback when the
 * first ad is disabled or AdPreloadChecker reports it unavailable; otherwise it builds a
 * SplashAdCallback around the shared references. It then derives timeouts from the first-ad DTO
 * and AdConfig, adjusting them by first-init and already-loaded state. Finally it launches a
 * polling job on a main-thread scope that drives AdLoadTask, and publishes that job through jobRef
 * so trackAndShowFirstAd, reached through the retry callback, can cancel it. An AtomicBoolean
 * shared by the task, SplashLaunchContinuation and the completion handler gates
 * SplashAdManager.showFirstAd in onTimeoutFallback.
 */
package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import bridge.BridgeCallback
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.init.DelayedFlagResetTask
import com.dortalor.sdk.ik_sdk.init.DispatchedBlockTask
import com.dortalor.sdk.ik_sdk.init.NativeBridge
import com.dortalor.sdk.ik_sdk.init.PollingCollectJob
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import com.dortalor.sdk.ik_sdk.prefs.BooleanPrefReader
import com.dortalor.sdk.ik_sdk.prefs.SetBooleanPropertyJob
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import consent.PurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

internal class FirstOpenAdFlow2(
    private val showCallbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val activity: Activity,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adCallback: AdsShowListener,
    private val loadTimeout: Long,
) {
    private lateinit var scope: CoroutineScope
    private var baseTimeout: Long = 0L
    private var waitTimeout: Long = 0L
    private var bidEnabled: Boolean = false
    private var firstAdDto: IKSdkFirstAdDto? = null
    private lateinit var adFlow: SplashAdCallback

    /**
     * Returns the polling job, or null when an early exit fires; it suspends while timeouts and
     * the first-init flag are resolved off the main thread.
     */
    suspend fun start(): Job? {
        // Clearing the reference after invoking it makes any later ?.invoke on this shared holder
        // a no-op.
        if (AdsManager.adLoader.disableFirstAd) {
            showCallbackRef.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            showCallbackRef.element = null
            return null
        }

        // Network state is published before the availability check, so it is set even when start()
        // exits with USER_PREMIUM.
        val networkType = AdPreloadChecker.networkTypeOf(activity)
        AppForegroundManager.networkType = networkType
        AppForegroundManager.isNetworkAvailable = networkType != SDKNetworkType.NotConnect

        if (!AdPreloadChecker.checkAvailable()) {
            showCallbackRef.element?.invoke(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            showCallbackRef.element = null
            return null
        }

        AdsManager.adLoader.getFirstAdType()

        // The fresh SupervisorJob becomes the coroutine's parent, so cancelling
        // NativeBridge.scope's own Job does not cancel this task.
        NativeBridge.scope.launch(SupervisorJob()) {
            ScopedBlockTask(step = DelayedFlagResetTask())
        }

        NativeBridge.connected = true

        SplashAdManager.logEvent("showSplashScreenAd") { "FirstOpenApp time First Ads startTime" }

        val retryCallbackRef = Ref.ObjectRef<((Int, String) -> Unit)?>()
        // loadTimeout reaches FirstAdShowTracker as its startTime when this callback runs
        // trackAndShowFirstAd.
        retryCallbackRef.element = { adIndex, placement ->
            trackAndShowFirstAd(jobRef, adCallback, loadTimeout, adIndex, placement)
        }

        val trackerRef = Ref.ObjectRef<BridgeCallback?>()
        // The holder is left null unless PurchaseState.enabled, so SplashAdCallback may get an
        // empty tracker holder.
        if (PurchaseState.enabled) {
            trackerRef.element = BridgeCallback(adCallback, 6)
        }

        adFlow = SplashAdCallback(
            showCallback = showCallbackRef,
            retryCallback = retryCallbackRef,
            showTracker = trackerRef,
            pollingJobRef = jobRef,
            adCallback = adCallback,
        )

        // With no DTO, every derived value below falls back to 0L and bidEnabled falls back to
        // false.
        firstAdDto = SplashAdManager.firstAdFlow.value?.loadFirstAd()

        val timeOut = firstAdDto?.let { it.timeOut } ?: 0L
        baseTimeout = withContext(Dispatchers.Default) {
            ResolveLongContinuation(
                timeOut, AdConfig.timeoutMillis, null
            ).invoke(this, null) as Long
        }

        var extendValue = firstAdDto?.let { it.timeExtend } ?: 0L
        val extendTimeout = withContext(Dispatchers.Default) {
            ResolveLongContinuation(
                extendValue, AdConfig.defaultTimeoutMillis, null
            ).invoke(this, null) as Long
        }

        val firstInit = withContext(Dispatchers.IO) {
            BooleanPrefReader(
                "first_init_ads_sdk",
                true
            )
        }
        // On first init, baseTimeout becomes the larger of the two (for example, 5000 and 8000
        // give 8000), and false is then passed to SetBooleanPropertyJob under the same key.
        if (firstInit) {
            baseTimeout = maxOf(baseTimeout, extendTimeout)
            withContext(Dispatchers.IO) { SetBooleanPropertyJob("first_init_ads_sdk", false) }
        }

        // Only when this check passes and the native check fails is baseTimeout re-resolved from
        // timeReload against 70% of itself; for example, 8000 gives 5600.
        if (SplashAdManager.checkLoaded(false, false)) {
            val isNative = SplashAdManager.checkLoaded(true, false)
            if (!isNative) {
                baseTimeout =
                    withContext(Dispatchers.Default) {
                        ResolveLongContinuation(
                            firstAdDto?.let { it.timeReload } ?: 0L,
                            (baseTimeout * 0.7).toLong(), null
                        ).invoke(this, null) as Long
                    }
            }
        }

        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        bidEnabled = firstAdDto?.enableBid ?: false

        // This is computed after the reload step, so it uses 70% of the possibly reduced
        // baseTimeout; for example, 5600 gives 3920.
        val waitLoadingTimeout = withContext(Dispatchers.Default) {
            ResolveLongContinuation(
                firstAdDto?.let { it.timeOutWaitLoading } ?: 0L, (baseTimeout * 0.7).toLong(), null
            ).invoke(this, null) as Long
        }
        // This 400 ms value is fixed regardless of the DTO and goes to PollingCollectJob, while
        // waitLoadingTimeout goes to AdLoadTask.
        waitTimeout = 400L

        // One flag is shared by AdLoadTask, SplashLaunchContinuation and onTimeoutFallback; the
        // two BooleanRefs start false and reach only the task.
        val continuationRef = AtomicBoolean(false)
        val isShownWaitAds = Ref.BooleanRef()
        val isShownInter = Ref.BooleanRef()
        val task = AdLoadTask(
            showCallbackRef, jobRef, activity, adFlow, isShownInter, isShownWaitAds, bidEnabled,
            continuationRef, firstAdDto, timeOut = waitLoadingTimeout
        )
        val launchNotifier = SplashLaunchContinuation(continuationRef, activity, adFlow)
        val job = scope.launch(SupervisorJob()) {
            ScopedBlockTask(
                step = PollingCollectJob(
                    baseTimeout, waitTimeout,
                    retry = MutableStateFlow(true),
                    action = task,
                    latestNativeRef = Ref.BooleanRef(), onRetryExhausted = launchNotifier
                )
            )
        }

        // The handler runs on any completion, including cancellation by trackAndShowFirstAd, and
        // it ignores the throwable.
        job.invokeOnCompletion { onTimeoutFallback(continuationRef, activity, adFlow, it) }
        // The job is published so trackAndShowFirstAd and SplashAdCallback (as pollingJobRef) see
        // the same job that start() returns.
        jobRef.element = job
        return jobRef.element
    }

    companion object {
        /**
         * Launches NetworkAdapter2 on the main dispatcher, then logs without waiting for it.
         */
        fun startShowSplash(adCallback: AdsShowListener) {
            SplashAdManager.scope.launch(SupervisorJob() + Dispatchers.Main) { DispatchedBlockTask(step = NetworkAdapter2(adCallback = adCallback)) }
            SplashAdManager.logEvent("showSplashScreenAd") { "on other" }
        }

        fun trackAndShowFirstAd(
            jobRef: Ref.ObjectRef<Job?>,
            adCallback: AdsShowListener,
            timeout: Long,
            adIndex: Int,
            placement: String,
        ) {
            // Cancelling first stops the polling job; its completion handler from start() still
            // runs onTimeoutFallback.
            jobRef.element?.cancel()
            SplashAdManager.scope.launch(SupervisorJob() + Dispatchers.Main) {
                DispatchedBlockTask(step = SplashShownNotifier(adCallback = adCallback))
            }
            SplashAdManager.scope.launch(
                SupervisorJob() + Dispatchers.IO
            ) {
                DispatchedBlockTask(step = FirstAdShowTracker(timeout, adIndex, placement))
            }
        }

        fun onTimeoutFallback(ab: AtomicBoolean, activity: Activity, adFlow: SplashAdCallback, e: Throwable?) {
            SplashAdManager.logEvent("showSplashScreenAd") { "FirstOpenApp time out" }
            // Only the caller that flips the flag from false calls showFirstAd; once it is set,
            // calls just log.
            if (ab.compareAndSet(false, true)) {
                SplashAdManager.showFirstAd(activity, adFlow)
            }
        }
    }
}
