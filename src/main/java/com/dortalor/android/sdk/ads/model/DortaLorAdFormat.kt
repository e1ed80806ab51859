package com.dortalor.android.sdk.ads.model

/**
 * Specifies the format of ad content.
 */
enum class DortaLorAdFormat(
    var value: String
) {
    /** Indicates display ad content. */
    DISPLAY("DISPLAY"),

    /** Indicates the ad content was for a Video ad. */
    VIDEO("VIDEO")
}
