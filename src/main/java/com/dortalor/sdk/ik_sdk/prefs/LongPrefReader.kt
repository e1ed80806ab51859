/*
 * Reads a Long from DataPrefs on Dispatchers.Default, giving the fallback for an absent key or
 * uninitialized prefs.
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun longPrefReader(key: String, fallback: Long): Long = withContext(Dispatchers.Default) {
    DataPrefs.prefs?.getLong(key, fallback) ?: fallback
}
