/*
 * Reads a string from DataPrefs on Dispatchers.Default, giving "" for an absent key or
 * uninitialized prefs.
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun stringPrefReader(key: String): String = withContext(Dispatchers.Default) {
    DataPrefs.prefs?.getString(key, "") ?: ""
}
