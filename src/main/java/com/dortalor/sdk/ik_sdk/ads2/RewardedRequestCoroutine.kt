/*
 * Suspending wrapper that starts a FairBid rewarded ad request for one placement.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.Rewarded

class RewardedRequestCoroutine(private val placement: String) {
    suspend fun request() {
        Rewarded.request(placement)
    }
}
