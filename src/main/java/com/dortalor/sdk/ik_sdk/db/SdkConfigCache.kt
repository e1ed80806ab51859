package com.dortalor.sdk.ik_sdk.db

import kotlin.Pair

/** Memory slots (save time, config) the banner and first-ad save jobs fill; TimedCache reads the banner ones. */
object SdkConfigCache {
    @JvmField
    var cachedBannerInline: Pair<Long, Any?> = Pair(0L, null)

    @JvmField
    var cachedBannerCollapse: Pair<Long, Any?> = Pair(0L, null)

    @JvmField
    var cachedBannerCollapseCustom: Pair<Long, Any?> = Pair(0L, null)

    @JvmField
    var cachedFirstAd: Pair<Long, Any?> = Pair(0L, null)
}
