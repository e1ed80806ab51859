/*
 * Turns billing outcomes into logs. Each callback writes its event name under the
 * "whenProductPurchased" tag through the holder's logger. It then launches the matching success or
 * failure log job on the holder's scope with launchSafely. The companion supplies both event
 * names, and CheckIapCoroutine passes this handler to restorePurchases.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeListener
import com.dortalor.sdk.ik_sdk.init.launchSafely
import kotlinx.coroutines.CoroutineScope

internal class BillingCallbackHandler(private val manager: BillingHolder) : BillingOutcomeListener {

    override fun onBillingSuccess() {
        manager.log("whenProductPurchased") { getSuccessEventName() }
        manager.scope.launchSafely(
            block = SendBillingSuccessLog(manager, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onBillingFail() {
        manager.log("whenProductPurchased") { getFailEventName() }
        manager.scope.launchSafely(
            block = SendBillingFailLog(manager, null) as suspend CoroutineScope.() -> Unit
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
