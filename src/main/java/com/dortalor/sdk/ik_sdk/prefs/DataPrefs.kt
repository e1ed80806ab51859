/*
 * Owns the "ik_sdk_data_lc" SharedPreferences, which the Long, String and boolean readers query.
 * init must succeed first, because until then each setter does nothing and the readers return
 * their defaults.
 */
package com.dortalor.sdk.ik_sdk.prefs

import android.content.Context
import android.content.SharedPreferences

object DataPrefs {
    @Volatile
    var prefs: SharedPreferences? = null
        private set

    fun init(applicationContext: Context) {
        // Same double-checked locking as BillingPrefs: only one thread can assign prefs, and a
        // failed getSharedPreferences leaves it null for a retry.
        if (prefs == null) {
            synchronized(this) {
                if (prefs != null) {
                    return
                }
                runCatching {
                    applicationContext.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)
                }.onSuccess { prefs ->
                    this.prefs = prefs
                }.getOrDefault(Unit)
            }
        }
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun setLong(key: String, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }

    fun setString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }
}
