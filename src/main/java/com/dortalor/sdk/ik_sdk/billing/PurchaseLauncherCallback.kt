/*
 * Turns PurchaseListener outcomes into BillingOutcomeCallback calls. Each outcome is logged under
 * "purchase" and then posted through BillingHolder.post. When the callback is null, only the log
 * runs.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener

/**
 * PurchaseListener cho luồng mua hàng: ghi log và báo kết quả cho callback.
 */
internal class PurchaseLauncherCallback(
    private var callback: BillingOutcomeCallback?
) : PurchaseListener {

    override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String) {
        val billingManager = BillingHolder
        // The log is built lazily and records only productId.
        billingManager.log("purchase") { "handlePurchase onBillingSuccess_ productId=$productId" }

        // Báo cho caller
        billingManager.post { callback?.onBillingSuccess() }
        billingManager.post { }
    }

    override fun onPurchaseFailure(productId: String, error: IKSdkBillingErrorCode) {
        val billingManager = BillingHolder
        billingManager.log("purchase") { "handlePurchase onBillingFail_ $error" }

        // Báo cho caller
        billingManager.post {
            callback?.let { cb ->
                IKBillingError(error)
                // onBillingFail takes no arguments, so the error code reaches only the log line
                // above.
                cb.onBillingFail()
            }
        }
    }
}
