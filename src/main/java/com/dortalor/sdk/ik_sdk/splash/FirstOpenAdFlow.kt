/*
 * Runs one tick of the first-open splash ad decision for the elapsed time timePassed. If ads or
 * the first ad are disabled, it fails out. With no internet it reports a network error and still
 * calls showFirstAd. Otherwise it records whether the matching ad is loaded, asks awaitAdReady,
 * and may show the ad. State travels through Ref holders: the fail callback is nulled after it
 * fires, shownGuard lets only one of the two readiness paths show, and showing cancels the job
 * held in dismissCallbackRef.
 */
package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.core.isInternetAvailable
import com.dortalor.sdk.ik_sdk.openad.OpenAdManager
import kotlinx.coroutines.Job
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

@Suppress("LongParameterList")
internal suspend fun runFirstOpenAdFlow(
    timePassed: Long,
    loadedRef: Ref.BooleanRef,
    activity: Activity,
    adCallback: SplashAdCallback,
    secondCheckRef: Ref.BooleanRef,
    forceShow: Boolean,
    shownGuard: AtomicBoolean,
    firstAdDto: IKSdkFirstAdDto?,
    maxWaitMillis: Long,
    failCallbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    dismissCallbackRef: Ref.ObjectRef<Job?>,
) {
    val hasInternet = isInternetAvailable()
    SplashAdManager.log("showSplashScreenAd") { "onTick timePassed=$timePassed" }
    if (!AdPreloadChecker.isAdsEnabled() || AdsManager.disableFirstAd) {
        failCallbackRef.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        failCallbackRef.element = null
        SplashAdManager.log("showSplashScreenAd") { "FirstOpenApp run check4 DISABLE_SHOW" }
        dismissCallbackRef.element?.cancel()
        return
    }
    if (!hasInternet) {
        failCallbackRef.element?.invoke(IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
        failCallbackRef.element = null
        SplashAdManager.log("showSplashScreenAd") { "FirstOpenApp run check5 internet check" }
        SplashAdManager.showFirstAd(activity, adCallback)
        return
    }
    // Only the type "open" is checked through OpenAdManager; every other value, including an
    // unknown one, is checked through AdManager.
    loadedRef.element = if (AdsManager.firstAdsType != "open") {
        AdManager.instance.isLoaded
    } else {
        OpenAdManager.instance.isLoaded
    }
    // The first argument is true when the show is forced or the ad is already loaded, the second
    // only when it is not loaded; the result is kept in secondCheckRef for the caller.
    secondCheckRef.element = SplashAdManager.awaitAdReady(
        forceShow || loadedRef.element,
        !loadedRef.element,
    )
    if (secondCheckRef.element) {
        SplashAdManager.log("showSplashScreenAd") { "FirstOpenApp run check1" }
        if (shownGuard.compareAndSet(false, true)) {
            SplashAdManager.log("showSplashScreenAd") { "FirstOpenApp run check1 true" }
            SplashAdManager.showFirstAd(activity, adCallback)
            dismissCallbackRef.element?.cancel()
            return
        }
    }
    // Stops unless the config enables waiting on timeout; a null config counts as disabled. A
    // loaded ad that did not win the guard also stops here.
    if (firstAdDto?.enableTimeOutWaitLoading != true || loadedRef.element) {
        return
    }
    // Waiting for loading is enabled: show once the ad is ready and the wait time has passed
    val isReady = SplashAdManager.awaitAdReady(false, true)
    // Example: with maxWaitMillis 3000, a ready ad is shown on a tick at timePassed 3500, but not
    // on a tick at exactly 3000, because the comparison is strict.
    if (isReady && timePassed > maxWaitMillis && shownGuard.compareAndSet(false, true)) {
        SplashAdManager.log("showSplashScreenAd") { "FirstOpenApp run check2 true" }
        SplashAdManager.showFirstAd(activity, adCallback)
        dismissCallbackRef.element?.cancel()
    }
}
