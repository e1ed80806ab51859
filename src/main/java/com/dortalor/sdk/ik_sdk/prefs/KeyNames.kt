/*
 * Both functions return the key unchanged.
 */
package com.dortalor.sdk.ik_sdk.prefs

internal object KeyNames {
    fun wrapKey(key: String): String = key
    fun normalizeKey(key: String): String = key
}
