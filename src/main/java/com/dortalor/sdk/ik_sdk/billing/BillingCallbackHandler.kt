package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeListener
import com.dortalor.sdk.ik_sdk.extensions.launchDispatched

internal class BillingCallbackHandler(private val manager: AppContainer) : BillingOutcomeListener {

    override fun onBillingSuccess() {
        // The message is built lazily in a lambda, so the string is only created if the event is
        // logged.
        manager.logEvent("whenProductPurchased") { getSuccessEventName() }
        // Logging runs in the manager's scope, so this callback returns without waiting for it.
        manager.scope.launchDispatched(
            block = SendBillingSuccessLog(manager)
        )
    }

    override fun onBillingFail() {
        manager.logEvent("whenProductPurchased") { getFailEventName() }
        manager.scope.launchDispatched(
            block = SendBillingFailLog(manager)
        )
    }

    companion object {
        fun getSuccessEventName(): String {
            return "onBillingSuccess"
        }

        fun getFailEventName(): String {
            return "onBillingFail"
        }
    }
}
