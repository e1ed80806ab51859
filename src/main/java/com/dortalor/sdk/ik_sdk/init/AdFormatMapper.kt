/*
 * Collapses the SDK's many ad-format strings into a smaller set of category names, with one
 * catch-all for anything unlisted.
 */
package com.dortalor.sdk.ik_sdk.init

internal object AdFormatMapper {
    fun mapAdFormat(adFormat: String): String {
        // Matching is exact and case-sensitive: "banner_collapse_c2" yields "native", while
        // "Banner" or "inter_x" yields "other".
        return when (adFormat) {
            "banner",
            "banner_collapse",
            "banner_collapse_c1",
            "banner_collapse_c1_il",
            "banner_collapse_c1_bn",
            "banner_inline",
            -> "banner"

            "inter" -> "interstitial"

            "reward",
            "rewarded_inter",
            -> "rewarded_video"

            "native",
            "native_banner",
            "native_full",
            "banner_collapse_c2",
            -> "native"

            "open" -> "open_Ad"

            "audio_icon" -> "audio"
            else -> "other"
        }
    }
}
