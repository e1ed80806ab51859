/*
 * Loads Ad Manager native ads through the Google Mobile Ads AdLoader and passes loaded or cached
 * ads to an AdEventListener3. loadCoreAd records the start and then rejects a missing context, a
 * blank unit id or, unless reloading, an already cached ad. It then builds a request whose native
 * and listener callbacks share nullable references through lambdas. The show methods either launch
 * a coroutine job or hand a loaded ad straight to the listener, attaching a paid-event listener
 * that reports revenue to AdTracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads3

import app.ads.util.AdViewUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.init.DispatchedBlockTask
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.AdObjectWrapper

class AdManagerLoader3 : AdNetworkLoader(AdNetwork.AD_MANAGER) {

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        extra: String,
        order: Int,
        reload: Boolean,
        callback: AdCallback
    ) {
        logMessage("loadCoreAd pre start")
        val start = System.currentTimeMillis()
        // A null unit id becomes an empty string, and the trim means a whitespace-only id also
        // fails the blank check below.
        val unitId = adUnit.adUnitId?.trim() ?: ""
        // Runs before any validation, so the start is recorded even for attempts that end early
        // below; a null priority counts as 0.
        AdCacheManager.trackLoadStart(
            this,
            start,
            adUnit.adPriority ?: 0,
            unitId,
            screen
        )

        val appContext = SdkInit.getAppContext()
        // Without an application context no AdLoader can be built, so the error goes to the
        // callback through logAdError and no request is made.
        if (appContext == null) {
            val caller = "loadCoreAd "
            logMessage(
                AdViewUtils.logAdError(
                    adCallback = callback,
                    adNetwork = networkName(),
                    adError = IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID),
                    caller = caller,
                    errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
                )
            )
            return
        }

        if (unitId.isBlank()) {
            callback.onAdLoadFail(networkName(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }

        // A reload skips the cache check. Otherwise hasCachedAd decides, using an 8-minute TTL and
        // the unit's cache size (null as 0), and a true answer ends the call as a READY_CURRENT_AD
        // failure instead of a new request.
        if (!reload) {
            val isAdsAvailable = hasCachedAd(
                adPriority = adUnit.adPriority ?: 0,
                maxCached = adUnit.cacheSize ?: 0,
                ttlMinutes = 8,
            )

            if (isAdsAvailable) {
                callback.onAdLoadFail(networkName(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                logMessage("loadCoreAd an ad ready")
                return
            }
        }

        logMessage("loadCoreAd start")

        // Kept nullable and read through the adCallback lambda, so once NativeLoadCallback calls
        // clearRef every later read sees null.
        var loadCallback: AdLoadCallback? = AdLoadCallback(
            adNetwork = networkName(),
            adUnitDto = adUnit,
            adCallback = callback
        )
        // Set by NativeLoadCallback through its nativeCallback lambda and read lazily by
        // CoreAdListener, so it may still be null when that listener is built.
        var nativeLoadCallbackRef: AdLoadCallback? = null

        var nativeCallback: NativeLoadCallback? = NativeLoadCallback(
            nativeCallback = {
                nativeLoadCallbackRef = it
            },
            manager = this@AdManagerLoader3,
            position = order,
            adUnit = adUnit,
            adCallback = { loadCallback },
            clearRef = { loadCallback = null },
            coroutineScope = coroutineScope,
            key = screen
        )
        val builder = AdLoader.Builder(appContext, unitId)
        // The native callback is delivered at most once, then released
        builder.forNativeAd { unifiedNativeAd ->
            nativeCallback?.onNativeAdLoaded(unifiedNativeAd)
            nativeCallback = null
        }

        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                .apply {
                    setVideoOptions(
                        VideoOptions.Builder().setStartMuted(true).build()
                    )
                }
                .build()
        )
        // CoreAdListener gets lambdas rather than values, so it sees nativeCallback become null
        // after delivery and nativeLoadCallbackRef once it is assigned.
        builder.withAdListener(CoreAdListener(this, { nativeCallback }, { nativeLoadCallbackRef }))
            .build().loadAd(
                AdManagerAdRequest.Builder().build()
            )

        // Called after loadAd has been issued; the safe call skips it if clearRef has already
        // dropped the callback.
        loadCallback?.onRequestSent(this, screen)
    }

    override fun showAdInScope(
        coroutineScope: CoroutineScope,
        screen: String,
        showAdListener: AdEventListener3
    ) {
        val dispatcher = Dispatchers.Main
        // Runs on the main thread. Because a Job in the context replaces the parent, the coroutine
        // is a child of the new SupervisorJob rather than of coroutineScope's job, so cancelling
        // that scope does not stop it.
        coroutineScope.launch(
            dispatcher + SupervisorJob(),
            block = DispatchedBlockTask(
                CachedNativeShowJob(
                    manager = this@AdManagerLoader3,
                    scriptName = screen,
                    showAdListener = showAdListener
                )
            )
        )
    }

    /**
     * Attaches revenue tracking when the loaded ad is a NativeAd, sets an AdEventForwarder around
     * showAdListener as the ad's listener, and reports the ad as loaded under scriptName; a null
     * loadedAd skips only the revenue step.
     */
    override fun showAdWithAdObject(
        adReady: IKSdkBaseLoadedAd,
        scriptName: String,
        screen: String,
        showAdListener: AdEventListener3
    ) {
        (adReady.loadedAd as NativeAd?)?.apply {
            // A missing unit id is reported as unknown in the revenue events.
            setOnPaidEventListener((adReady.loadedAd as NativeAd?)
                ?.let { createPaidEventListener(it, adReady.unitId ?: "unknown", screen) })
        }
        logMessage("showAdWithAdObject start show")
        adReady.listener = AdEventForwarder(showAdListener, scriptName, this)
        logMessage("showAdWithAdObject start show " + screen)
        showAdListener.onAdLoaded(adReady, scriptName, networkName())
    }

    override fun showAdFromAdObject(
        coroutineScope: CoroutineScope,
        screen: String,
        adObject: AdObjectWrapper,
        showAdListener: AdEventListener3
    ) {
        // An empty wrapper is reported at once as NOT_VALID_ADS_TO_SHOW with this loader's label,
        // and no coroutine is launched.
        if (adObject.adObject == null) {
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                "",
                label
            )
            return
        }
        // No dispatcher is given, so the job runs on the scope's dispatcher, parented to a fresh
        // SupervisorJob.
        coroutineScope.launch(
            SupervisorJob(),
            block = ScopedBlockTask(
                ShowAdWithObjectCoroutine(
                    manager = this@AdManagerLoader3,
                    adReady = adObject,
                    showAdListener = showAdListener,
                    scriptName = screen
                )
            )
        )
    }

    private fun createPaidEventListener(
        nativeAd: NativeAd,
        adUnitId: String,
        scriptName: String
    ): OnPaidEventListener {
        return OnPaidEventListener {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so 2,500,000 micros becomes 2.5.
            adRevenue.setRevenue(it.valueMicros / 1E6, it.currencyCode)
            // AdTracker gets the same converted value, with the mediation adapter class name, or
            // unknown when responseInfo is null.
            AdTracker.trackPaidEvent(
                label,
                it.valueMicros / 1E6,
                it.currencyCode,
                adUnitId,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                placement,
                scriptName
            )
            // Placement and unit are set on the Adjust event before trackAdRevenue sends it.
            adRevenue.setAdRevenuePlacement(placement)
            adRevenue.setAdRevenueUnit(adUnitId)
            Adjust.trackAdRevenue(adRevenue)
        }
    }
}
