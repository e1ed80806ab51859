/*
 * Reads a boolean from DataPrefs on Dispatchers.Default. The fallback covers only an absent key;
 * uninitialized prefs give false.
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun booleanPrefReader(key: String, fallback: Boolean): Boolean = withContext(Dispatchers.Default) {
    DataPrefs.prefs?.getBoolean(key, fallback) == true
}
