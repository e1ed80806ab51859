/*
 * Hands each show event to ShowAdCallback in a new coroutine on AdManager.scope, so the caller
 * returns without waiting. A shown ad maps to onAdEvent tagged "inter". Each launch gets a fresh
 * SupervisorJob as parent, so cancelling the scope's job does not cancel callbacks still pending.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * [AdShowCallback] that forwards each event to the provided [ShowAdCallback] from a coroutine
 * launched on [AdManager.scope].
 */
internal class ShowCallbackDispatcher(private val delegate: ShowAdCallback) : AdShowCallback {

    override fun onAdShowed(latency: Int) {
        AdManager.scope.launch(SupervisorJob()) { delegate.onAdEvent(latency, "inter") }
    }

    override fun onAdDismiss() {
        AdManager.scope.launch(SupervisorJob()) { delegate.onAdsDismiss() }
    }

    override fun onAdShowFail(error: IKAdError) {
        AdManager.scope.launch(SupervisorJob()) { delegate.onAdsShowFail(error) }
    }
}
