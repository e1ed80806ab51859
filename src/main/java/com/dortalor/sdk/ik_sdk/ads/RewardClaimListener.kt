/*
 * Forwards reward screen events from the playgap claim flow to an optional AdsShowListener, and
 * logs each event under the showClaimConfirmAd tag.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads.callbacks2.AdsShowListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import io.playgap.sdk.ClaimRewardError
import io.playgap.sdk.ClaimRewardsListener

internal class RewardClaimListener(
    private val listener: AdsShowListener?
) : ClaimRewardsListener {

    /**
     * With a null listener, only the log line runs.
     */
    override fun onRewardScreenClosed() {
        listener?.onAdsDismiss()
        AdsManager.showLogSdk("showClaimConfirmAd") { "onRewardScreenClosed" }
    }

    override fun onRewardScreenFailed(error: ClaimRewardError) {
        // The failure is passed on with error code 0 and the claim error's message as text.
        listener?.onAdsShowFail(IKAdError(0, error.message.toString()))
        AdsManager.showLogSdk("showClaimConfirmAd") { "onRewardScreenFailed" }
    }

    override fun onRewardScreenShown() {
        listener?.onAdsShowed()
        AdsManager.showLogSdk("showClaimConfirmAd") { "onRewardScreenShown" }
    }

    /**
     * Claimed rewards are only logged: the listener is not told, and the rewards list is not read.
     */
    override fun onUserClaimedRewards(rewards: List<*>) {
        AdsManager.showLogSdk("showClaimConfirmAd") { "onUserClaimedReward" }
    }
}
