/*
 * Saves whether UMP now allows ad requests under key_cmp_status, the flag that runConsentFlow
 * reads to choose its consent branch.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.google.android.ump.ConsentInformation
import com.dortalor.sdk.ik_sdk.prefs.putBooleanPref

internal suspend fun writeConsentStatus(consentInformation: ConsentInformation) {
    if (consentInformation.canRequestAds()) {
        putBooleanPref("key_cmp_status", true)
    } else {
        putBooleanPref("key_cmp_status", false)
    }
}
