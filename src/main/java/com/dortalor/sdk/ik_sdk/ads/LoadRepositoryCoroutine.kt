package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.ads5.AdManager

/**
 * Passes the result of the [AdManager] readiness check to [callback].
 */
private suspend fun loadRepositoryCoroutine(callback: (Boolean) -> Unit) {
    // The callback runs exactly once with the readiness result.
    callback(AdManager.isAnyAdReady(false))
}
