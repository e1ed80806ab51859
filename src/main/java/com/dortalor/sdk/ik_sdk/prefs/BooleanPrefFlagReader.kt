/*
 * Reads a boolean from BillingPrefs on Dispatchers.Default. It returns false when the key is
 * absent or prefs is not initialized.
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun booleanPrefFlagReader(key: String): Boolean = withContext(Dispatchers.Default) {
    BillingPrefs.prefs?.getBoolean(key, false) == true
}
