/*
 * Turns load results into calls on an AdLoadStateListener. Each success or failure starts a
 * coroutine on AdLoadManager's scope and calls the owner's matching method there, so the callback
 * returns without waiting.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class AdLoadCallback(private val owner: AdLoadStateListener) : AdLoadListener {
    override fun onAdLoaded() {
        AdLoadManager.scope.launchWithSupervisorJob {
            owner.onAdLoad2()
        }
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLoadManager.scope.launchWithSupervisorJob {
            owner.onAdError2(error)
        }
    }
}
