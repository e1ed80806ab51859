package com.dortalor.sdk.ik_sdk.prefs

/* The SDK's one-value reads and writes of its data prefs, called by the consent and billing parts. */

fun getBooleanPref(key: String, default: Boolean): Boolean = DataPrefs.prefs?.getBoolean(key, default) ?: default

/**
 * Writes one boolean into the data prefs.
 */
fun putBooleanPref(key: String, value: Boolean) = DataPrefs.setBoolean(key, value)

/**
 * Returns the default when the prefs are not set up yet (null) or the read gives null.
 */
fun getStringPref(key: String, default: String): String = DataPrefs.prefs?.getString(key, default) ?: default

/**
 * An unset key reads as "".
 */
fun readStringPref(key: String): String = getStringPref(key, "")

/**
 * The receiver string is the pref key, not the value.
 */
fun String.toStringPreferenceWithDefault(default: String): String = getStringPref(this, default)
