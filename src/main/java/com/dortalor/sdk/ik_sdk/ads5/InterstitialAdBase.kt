package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import kotlinx.coroutines.CoroutineScope

abstract class InterstitialAdBase(adNetwork: AdNetwork) : AdCacheManager(adNetwork) {
    @JvmField
    val adType: String = "inter"

    final override fun getAdType(): String = adType

    /**
     * Cache key joins the ad type and the subclass's format, e.g. "inter_" followed by the format,
     * so each format gets its own cache slot.
     */
    final override fun getAdKey(): String = "${adType}_${getAdFormat()}"

    /** Shows a cached interstitial over [activity]; [listener] hears the show's events (ShowAdsByPriorityCoroutine). */
    abstract fun showAd(scope: CoroutineScope, activity: Activity, screen: String, scriptName: String, listener: AdEventListener2)
}
