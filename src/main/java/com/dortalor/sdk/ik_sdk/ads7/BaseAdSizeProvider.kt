/*
 * Loads an AdMob AdView for a widget unit and reports the result through an AdCallback. loadCoreAd
 * records the load start and rejects a missing context or a blank unit id. It then asks the
 * subclass for a size, falling back to BANNER, and builds the view and starts the request on the
 * main thread. CoreAdListener gets two shared refs: one holds the load listener and the other
 * receives the wrapped loaded ad, so the view's later events can reach both. showAdWithAdObject
 * only checks that the cached object is an AdView.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdViewLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AdMob's banner loader for a widget format whose size the subclass works out ([getAdSize]): loads
 * an AdView for the unit (CoreAdListener hears the result) and caches it; only a cached ad is shown.
 */
abstract class BaseAdSizeProvider : AdNetworkLoader(AdNetwork.AD_MOB) {
    /**
     * Overwritten on every loadCoreAd call, so it holds the screen of the latest load, not the
     * screen of a particular ad.
     */
    var screenName: String = ""

    abstract fun getAdTypeName(): String

    abstract suspend fun getAdSize(context: Context, key: String?): AdSize?

    override fun getAdFormat(): String = getAdTypeName()

    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
        screenName = screen
        val context = SdkInit.appContext
        val unitId = adUnit.adUnitId
        // The start is recorded before validation, so a load that fails at once below still has a
        // start entry. A null priority counts as 0 and a null unit id as an empty string.
        AdCacheManager.recordLoadStart(this, System.currentTimeMillis(), adUnit.adPriority ?: 0, unitId.orEmpty(), screen)
        if (context == null || unitId.isNullOrBlank()) {
            callback.onAdFailedToLoad(adNetwork.value, IKAdError(if (context == null) IKSdkErrorCode.CONTEXT_NOT_VALID else IKSdkErrorCode.NO_AD_FROM_SERVER))
            return
        }
        // The screen name is passed as the size key, and a null size from the subclass yields the
        // standard banner.
        val size = getAdSize(context, screen) ?: AdSize.BANNER
        withContext(Dispatchers.Main) {
            val adView = AdView(context)
            adView.setAdSize(size)
            adView.adUnitId = unitId
            // Refs rather than locals, so the listener object and CoreAdListener share the same
            // mutable cells; adHolder stays null until onAdLoaded runs.
            val adHolder = Ref.ObjectRef<Any?>()
            val loadHolder = Ref.ObjectRef<AdViewLoadListener?>()
            loadHolder.element = object : AdViewLoadListener {
                override fun onAdLoaded(adView: AdView) {
                    val ad = createLoadedAd(adUnit.adPriority ?: 0, adView, adUnit)
                    adHolder.element = ad
                    callback.onAdLoaded(adNetwork.value, ad)
                }

                override fun onAdFailed(error: IKAdError) = callback.onAdFailedToLoad(adNetwork.value, error)
            }
            adView.setAdListener(CoreAdListener(loadHolder, adView, this@BaseAdSizeProvider, adHolder))
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    /** A loaded banner is an AdView the widget shows as it is; anything else cannot be shown. */
    override fun showAdWithAdObject(adReady: IKSdkBaseLoadedAd, screen: String, scriptName: String, showAdListener: AdEventListener3) {
        if (adReady.loadedAd is AdView) showAdListener.onAdShown(scriptName, adNetwork.value)
        else showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetwork.value)
    }
}
