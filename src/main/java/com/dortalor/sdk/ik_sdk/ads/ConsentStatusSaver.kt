/*
 * Persists whether the current consent info allows ad requests, writing canRequestAds under the
 * key the consent flow reads as its saved status.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.ump.ConsentInformation
import com.dortalor.sdk.ik_sdk.prefs.putBooleanPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsentStatusSaver(private val consentInfo: ConsentInformation) {

    suspend fun save() {
        if (consentInfo.canRequestAds()) {
            withContext(Dispatchers.IO) {
                putBooleanPref("key_cmp_status", true)
            }
        } else {
            withContext(Dispatchers.IO) {
                putBooleanPref("key_cmp_status", false)
            }
        }
    }
}
