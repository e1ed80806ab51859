package com.dortalor.sdk.ik_sdk.banner2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader

internal abstract class BannerInlineAd(adNetwork: AdNetwork) : AdNetworkLoader(adNetwork) {
    final override fun getAdType(): String = "banner_inline"

    /**
     * The cache key is "banner_inline_" followed by the ad format, so inline banners never share
     * keys with other ad types using the same format.
     */
    final override fun getAdKey(): String = "${getAdType()}_${getAdFormat()}"
}
