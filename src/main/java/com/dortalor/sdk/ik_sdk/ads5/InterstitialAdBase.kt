package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager

abstract class InterstitialAdBase(adNetwork: AdNetwork) : AdCacheManager(adNetwork) {
    @JvmField
    val adType: String = "inter"

    final override fun getAdType(): String = adType

    /**
     * Cache key joins the ad type and the subclass's format, e.g. "inter_" followed by the format,
     * so each format gets its own cache slot.
     */
    final override fun getAdKey(): String = "${adType}_${getAdFormat()}"
}
