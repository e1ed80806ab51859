/*
 * Forwards billing events to BillingHolder's listener and records progress in BillingHolder's
 * shared state. Purchase, history-restore and error events reach the listener through coroutines
 * launched on BillingHolder's scope, so the callback returns without waiting for the listener.
 * onBillingInitialized instead calls the listener inline. History restore, billing errors and
 * initialization all set initDone, so any one of them marks initialization as finished.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BillingCallback : BillingListener {

    private fun productPurchasedLog(productId: String) =
        "onProductPurchased, productId=$productId"

    private fun historyRestoredLog() = "onPurchaseHistoryRestored"

    private fun billingErrorLog(code: IKSdkBillingErrorCode) = "onBillingError $code"

    private fun billingInitializedLog() = "onBillingInitialized"

    override fun onBillingDataSave(enable: Boolean) {}

    override fun onProductPurchased(productId: String, info: PurchaseInfo?) = with(BillingHolder) {
        log("initBilling") { productPurchasedLog(productId) }
        // Putting a new SupervisorJob in the context makes it the coroutine's parent in place of
        // the scope's job, so a failing listener does not cancel the scope.
        scope.launch(SupervisorJob() + Dispatchers.IO) {
            listener?.onProductPurchased(productId, info)
        }
        // This runs as soon as the coroutine is launched and does not wait for the listener to
        // finish.
        removeEntry(productId)
    }

    override fun onPurchaseHistoryRestored() = with(BillingHolder) {
        scope.launch(SupervisorJob()) {
            listener?.onPurchaseHistoryRestored()
        }
        initDone = true
        log("initBilling") { historyRestoredLog() }
    }

    override fun onBillingError(code: IKSdkBillingErrorCode, cause: Throwable?) = with(BillingHolder) {
        scope.launch(SupervisorJob()) {
            listener?.onBillingError(code, cause)
        }
        initDone = true
        log("initBilling") { billingErrorLog(code) }
    }

    override fun onBillingInitialized() = with(BillingHolder) {
        initDone = true
        // A failing listener must not break the billing initialization flow
        runCatching {
            listener?.onBillingInitialized()
        }
        log("initBilling") { billingInitializedLog() }
    }
}
