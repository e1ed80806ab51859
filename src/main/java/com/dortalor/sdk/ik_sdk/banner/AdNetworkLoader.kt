/*
 * Base class for widget-format loaders. showAd takes an ad from the cache inherited from
 * AdCacheManager and passes it to the subclass's showAdWithAdObject, with the loader's key as the
 * script name. getScreenSize gives subclasses the display width and density for sizing.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A network's loader for a widget format (banner, inline, collapsible, native): shows only an ad
 * that is in its cache; with none the listener hears NOT_VALID_ADS_TO_SHOW.
 */
abstract class AdNetworkLoader(adNetwork: AdNetwork) : AdCacheManager(adNetwork) {
    /** Puts the loaded ad into the screen's widget through the network. */
    abstract fun showAdWithAdObject(adReady: IKSdkBaseLoadedAd, screen: String, scriptName: String, showAdListener: AdEventListener3)

    /**
     * Returns at once; taking the ad and showing it run in the launched coroutine, so the listener
     * hears the outcome afterwards.
     */
    open fun showAd(scope: CoroutineScope, screen: String, showAdListener: AdEventListener3) {
        scope.launch {
            val ad = takeAd(8)
            if (ad == null) showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), screen, adNetwork.value)
            else showAdWithAdObject(ad, screen, getAdKey(), showAdListener)
        }
    }

    companion object {
        /** The screen's width in pixels and its density. */
        @JvmStatic
        fun getScreenSize(context: Context): Pair<Int, Float> =
            context.resources.displayMetrics.let { Pair(it.widthPixels, it.density) }
    }
}
