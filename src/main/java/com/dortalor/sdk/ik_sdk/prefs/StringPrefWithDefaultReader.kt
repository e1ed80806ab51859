/*
 * Reads a string from BillingPrefs on Dispatchers.Default. The fallback covers an absent key,
 * while uninitialized prefs give "".
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun stringPrefWithDefaultReader(key: String, fallback: String): String = withContext(Dispatchers.Default) {
    BillingPrefs.prefs?.getString(key, fallback) ?: ""
}
