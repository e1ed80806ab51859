package com.dortalor.sdk.ik_sdk.billing

internal class CheckIapCoroutine(private val manager: AppContainer) {

    suspend fun run() {
        manager.logEvent("whenProductPurchased") { getStartLogMessage() }
        // Passing false as the second argument; results arrive through a new
        // BillingCallbackHandler.
        manager.checkIap(BillingCallbackHandler(manager), false)
    }

    companion object {
        fun getStartLogMessage(): String {
            return "checkIAPSuspend start run"
        }
    }
}
