/*
 * Loads Ad Manager collapsible banners and reports their revenue, while the show, cached-show and
 * core-load entry points do nothing. A load checks the app context and the ad unit ID, builds a
 * view sized by resolveAdSize, and tags the request with collapsible network extras. It then wires
 * a load callback and a view listener before starting the load on the main thread. Failures before
 * the request go straight to the caller's listener. Paid events, once the listener from
 * createPaidEventListener is attached to a view, go both to the SDK's revenue tracker and to
 * Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.revenue.RevenueTracker
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collapsible Ad Manager banner: loads the banner view; showing is a no-op here.
 */
class CollapsibleBannerLoader : AdNetworkLoader(AdNetwork.AD_MANAGER) {

    override val placement: String
        get() = "banner_collapse"

    override suspend fun loadAd(
        adUnit: IKAdUnitDto,
        widgetDetail: IKSdkProdWidgetDetailDto,
        screen: String,
        adListener: AdEventListener3
    ) {
        loadCollapsibleAd(adUnit, widgetDetail, screen, adListener)
    }

    override fun showAd(
        adReady: IKSdkBaseLoadedAd,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener3
    ) {
        // no-op
    }

    override fun showCachedAd(
        coroutineScope: CoroutineScope,
        screen: String,
        showAdListener: AdEventListener3
    ) {
        // no-op
    }

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        adUnit: IKAdUnitDto,
        scriptName: String,
        screen: String,
        position: Int,
        isReload: Boolean,
        callback: AdCallback
    ) {
        // no-op
    }

    private suspend fun loadCollapsibleAd(
        coreUnit: IKAdUnitDto,
        widgetDetail: IKSdkProdWidgetDetailDto,
        screen: String,
        adListener: AdEventListener3
    ) {
        // This id, built from the loader's log name, is used for load tracking and for every
        // failure callback, so all events of one load share one key.
        val coreShowId = "load_collapsible_${this.logName}"
        val loadStart = System.currentTimeMillis()
        // A null ID becomes empty and whitespace is trimmed, so an ID of "  " ends up blank and
        // fails the check below.
        val adUnitId = coreUnit.adUnitId?.trim().orEmpty()
        // The load start is recorded before any validation, so loads rejected below are tracked
        // too; a missing priority counts as 0.
        AdCacheManager.trackLoadStart(this, loadStart, coreUnit.adPriority ?: 0, adUnitId, coreShowId)

        // Without an app context, the caller gets CONTEXT_NOT_VALID and no view is created.
        val currentContext: Context = SdkInit.getAppContext() ?: run {
            val errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            adListener.onAdFailed(IKAdError(errorCode), coreShowId, this.logName)
            logMessage("loadCoreAd $errorCode")
            return
        }
        logMessage("loadCoreAd pre start")
        if (adUnitId.isBlank()) {
            val failedError = IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID)
            adListener.onAdFailed(failedError, coreShowId, this.logName)
            logMessage("loadCoreAd unit empty")
            return
        }
        logMessage("loadCoreAd start")

        // withContext resumes on the caller's dispatcher, so the view below is built there and not
        // on Default.
        val context = withContext(Dispatchers.Default) {
            currentContext
        }

        val adView = AdManagerAdView(context)
        val bannerAdSize = resolveAdSize(context, null)
        adView.setAdSize(bannerAdSize)
        adView.setAdUnitId(adUnitId)

        val adRequestBuilder = AdManagerAdRequest.Builder()
        // Any exception while building the extras is swallowed, which leaves the request without
        // collapsible extras rather than failing the load.
        runCatching {
            val bundle = Bundle()
            bundle.putString(
                "collapsible",
                if (widgetDetail.collapsePosition == "top") "top" else "bottom"
            )
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString())
            adRequestBuilder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                bundle
            )
        }

        val isCallbackInvoked = AtomicBoolean(false)
        // The callback sits in a reference so that the view listener below can reach it.
        val callbackRef = Ref.ObjectRef<CollapsibleViewAdLoadCallback>()
        callbackRef.element = CollapsibleViewAdLoadCallback(
            loader = this,
            isCallbackInvoked = isCallbackInvoked,
            adUnitId = adUnitId,
            adView = adView,
            coreUnit = coreUnit,
            screen = screen,
            adListener = adListener,
            coreShowId = coreShowId,
            loadStart = loadStart
        )

        adView.setAdListener(
            CollapsibleViewAdListener2(
                callbackRef,
                adView,
                this,
                adListener,
                coreShowId
            )
        )

        // loadAd is started on Main, as the Google Mobile Ads view expects a UI-thread call.
        withContext(Dispatchers.Main) {
            adView.loadAd(adRequestBuilder.build())
        }
    }

    fun createPaidEventListener(adView: AdManagerAdView?, screen: String): OnPaidEventListener =
        OnPaidEventListener { adValue -> trackPaidEvent(adView, screen, adValue) }

    private fun trackPaidEvent(adView: AdManagerAdView?, screen: String, adValue: AdValue) {
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // Micros are divided by 1E6 to get currency units; for example, 12500 micros becomes
        // 0.0125 in the given currency code.
        adRevenue.setRevenue(adValue.valueMicros / 1E6, adValue.currencyCode)
        RevenueTracker.trackPaidAd(
            loaderName,
            adValue.valueMicros / 1E6,
            adValue.currencyCode,
            adView?.adUnitId ?: "unknown",
            adView?.responseInfo?.mediationAdapterClassName ?: "unknown",
            placement,
            screen
        )
        adRevenue.setAdRevenuePlacement(placement)
        adRevenue.setAdRevenueUnit(adView?.adUnitId ?: "unknown")
        // This is sent only after the SDK tracker above has received the same amount.
        Adjust.trackAdRevenue(adRevenue)
    }
}
