/*
 * Fetches interstitial data through loadWithRetry and starts an interstitial load only if data was
 * found.
 */
package com.dortalor.sdk.ik_sdk.splash

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.sdk.ik_sdk.ads5.AdManager

@Suppress("unused")
internal suspend fun loadInterstitial(adLoadCallback: AdLoadFailListener?) {
    val dto = SplashAdManager.loadWithRetry(
        timeoutMs = 3_000L,
        pollIntervalMs = 300L,
        loader = ::fetchInterDto,
    )
    // A null result skips loading, so the callback gets neither a success nor a failure.
    if (dto != null) {
        AdManager.loadAdWithCallback(AdLoadCallbackForwarder(adLoadCallback))
    }
}
