package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.banner.AdSdkHolder

/**
 * Passes the result of the [AdSdkHolder] readiness check to [callback].
 */
private suspend fun loadUnitResultCoroutine(callback: (Boolean) -> Unit) {
    // The callback runs exactly once with the readiness result.
    callback(AdSdkHolder.isAnyAdReady(false))
}
