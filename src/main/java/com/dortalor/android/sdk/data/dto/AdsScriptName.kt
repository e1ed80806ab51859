/*
 * Holds a single entry, which pairs the constant with its event tag string.
 */
package com.dortalor.android.sdk.data.dto

/**
 * The script (show path) name an ad's events are tagged with (by ads5.ShowAdsByPriorityCoroutine);
 * the value is the constant's name in lower case.
 */
enum class AdsScriptName(val value: String) {
    INTERSTITIAL_ADMOB_INAPP_NORMAL("interstitial_admob_inapp_normal"),
}
