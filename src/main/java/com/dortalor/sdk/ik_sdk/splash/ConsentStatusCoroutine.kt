/*
 * Records the UMP canRequestAds result as a boolean preference, writing it on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.google.android.ump.ConsentInformation
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import kotlinx.coroutines.withContext

internal suspend fun updateConsentStatus(consentInformation: ConsentInformation) {
    // Both branches write the same key, so the stored flag always matches the latest check.
    if (consentInformation.canRequestAds()) {
        withContext(kotlinx.coroutines.Dispatchers.IO) { DataPrefs.setBoolean("key_cmp_status", true) }
    } else {
        withContext(kotlinx.coroutines.Dispatchers.IO) { DataPrefs.setBoolean("key_cmp_status", false) }
    }
}
