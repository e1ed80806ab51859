package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager

abstract class InterstitialAdBase(adNetwork: AdNetwork) : AdCacheManager(adNetwork) {
    @JvmField
    val adType: String = "inter"

    final override fun getAdType(): String = adType

    /**
     * Cache key joins the ad type and the subclass suffix, e.g. "inter_" followed by the suffix,
     * so each suffix gets its own cache slot.
     */
    final override fun getCacheKey(): String = "${adType}_${getSuffix()}"
}
