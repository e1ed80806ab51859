/*
 * Turns load results into calls on a DataUsageClickListener. Each success or failure starts a
 * coroutine on RewardAdManager's scope and calls the owner's matching method there, so the
 * callback returns without waiting.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class RewardLoadCallback(private val owner: DataUsageClickListener) : AdLoadListener{
    override fun onAdLoaded() {
        RewardAdManager.scope.launchWithSupervisorJob {
            owner.onAdLoad2()
        }
    }

    override fun onAdLoadFail(error: IKAdError) {
        RewardAdManager.scope.launchWithSupervisorJob {
            owner.onAdError2(error)
        }
    }
}
