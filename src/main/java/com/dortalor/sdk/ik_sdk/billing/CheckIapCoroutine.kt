/*
 * Checks existing purchases by logging a start message, then restoring purchases (with false) and
 * reporting the outcome through a BillingCallbackHandler.
 */
package com.dortalor.sdk.ik_sdk.billing

internal class CheckIapCoroutine(private val manager: BillingHolder) {

    suspend fun run() {
        manager.log("whenProductPurchased") { getStartLogMessage() }
        manager.restorePurchases(BillingCallbackHandler(manager), false)
    }

    companion object {
        fun getStartLogMessage(): String {
            return "checkIAPSuspend start run"
        }
    }
}
