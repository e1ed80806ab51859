/*
 * Receives the outcome of a purchase refresh. On success and on error alike, it passes the product
 * back to BillingHolder.handlePurchase and then logs the outcome with the repeat buying flag.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import app.ads.callbacks2.BillingOutcomeCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class PurchaseCallback(
    private val activity: Activity,
    private val productId: String,
    private val callback: BillingOutcomeCallback?,
    private val buyMultipleTime: Boolean
) : PurchaseListener {

    override fun onPurchased(purchaseInfo: PurchaseInfo?) {
        // Both outcomes make the same handlePurchase call, so they differ only in which log
        // message is written.
        BillingHolder.handlePurchase(activity, productId, null)
        BillingHolder.log("purchase") { logPurchaseSuccess(productId, buyMultipleTime) }
    }

    /**
     * The error code is not checked, so every error leads to handlePurchase just as a success
     * does.
     */
    override fun onPurchaseError(error: IKSdkBillingErrorCode) {
        BillingHolder.handlePurchase(activity, productId, null)
        BillingHolder.log("purchase") {
            logPurchaseError(productId, buyMultipleTime, error)
        }
    }

    private companion object {
        private fun logPurchaseSuccess(productId: String, buyMultipleTime: Boolean): String {
            return "productId=$productId, BuyMultipleTime=$buyMultipleTime onPurchasesSuccess"
        }

        private fun logPurchaseError(
            productId: String,
            buyMultipleTime: Boolean,
            error: IKSdkBillingErrorCode
        ): String {
            return "productId=$productId, BuyMultipleTime=$buyMultipleTime onPurchasesError $error"
        }
    }
}
