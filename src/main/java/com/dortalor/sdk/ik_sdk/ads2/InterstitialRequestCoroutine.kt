/*
 * Sends a FairBid interstitial request for the unit value given at construction.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.Interstitial

/** Gọi Interstitial.request(unitValue). */
internal class InterstitialRequestCoroutine(private val unitValue: String) {
    fun run() {
        Interstitial.request(unitValue)
    }
}
