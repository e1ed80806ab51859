package com.dortalor.android.sdk.ads.model

/**
 * Specifies the type of ad content.
 * Use this class to handle advertising content from different ad formats.
 */
enum class DortaLorAdType(
    var value: String
) {

    /** Indicates that the ad content was for a Banner ad. */
    BANNER("banner"),

    /** Indicates that the ad content was for a Interstitial ad. */
    INTERSTITIAL("interstitial"),

    /** Indicates that the ad content was for a Rewarded ad. */
    REWARDED("rewarded"),

    /** Indicates that the ad content was for a Open ad. */
    OPEN("open");

}
