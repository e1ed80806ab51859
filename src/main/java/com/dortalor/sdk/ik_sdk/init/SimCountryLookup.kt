package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Helper class to get country code from SIM card.
 */
internal class SimCountryLookup(private val context: Context) {

    /**
     * Returns null instead of throwing when the service lookup or cast fails; an empty string from
     * the platform is passed through unchanged.
     */
    suspend operator fun invoke(): String? = try {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.simCountryIso
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
