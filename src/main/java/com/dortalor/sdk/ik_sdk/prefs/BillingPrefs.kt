/*
 * Owns the "ik_sdk_bill_lc" SharedPreferences. init must succeed before the setters write or the
 * readers find values. Until then every setter does nothing.
 */
package com.dortalor.sdk.ik_sdk.prefs

import android.content.Context
import android.content.SharedPreferences

object BillingPrefs {
    @Volatile
    var prefs: SharedPreferences? = null
        private set

    fun init(applicationContext: Context) {
        // Double-checked locking: the @Volatile read skips the lock once prefs is set, and the
        // check inside the lock stops a second assignment.
        if (prefs == null) {
            synchronized(this) {
                if (prefs != null) {
                    return
                }
                // If getSharedPreferences throws, prefs stays null and a later init call tries
                // again.
                runCatching {
                    applicationContext.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE)
                }.onSuccess { prefs ->
                    this.prefs = prefs
                }.getOrDefault(Unit)
            }
        }
    }

    fun setFlag(key: String) {
        // apply commits the edit to memory at once and writes it to disk in the background.
        prefs?.edit()?.putBoolean(key, true)?.apply()
    }

    fun setString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun removeKey(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }
}
