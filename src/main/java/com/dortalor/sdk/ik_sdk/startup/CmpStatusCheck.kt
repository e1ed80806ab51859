package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.dortalor.sdk.ik_sdk.prefs.getBooleanPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the `key_cmp_status` flag.
 *
 * If the flag is already set, only logs under `initializeMobileAdsSdk`.
 * Otherwise, sets the flag and runs the Mobile Ads SDK initialisation.
 */
internal class CmpStatusCheck(private val manager: AdsManager.Companion) {

    suspend fun run() {
        val done = withContext(Dispatchers.IO) {
            getBooleanPref("key_cmp_status", false)
        }
        // The flag is written before initialisation, so if initialisation fails it is not retried
        // on later runs.
        if (done) {
            manager.showLogSdk("initializeMobileAdsSdk") { getCmpStartMessage() }
        } else {
            // Read, write and initialisation are separate steps, so two concurrent runs can both
            // see false and both initialise.
            withContext(Dispatchers.IO) {
                DataPrefs.setBoolean("key_cmp_status", true)
            }
            withContext(Dispatchers.IO) {
                manager.initializeMobileAdsSdk()
            }
        }
    }

    companion object {
        fun getCmpStartMessage() = "cmp init sdk start request =true"
    }
}
