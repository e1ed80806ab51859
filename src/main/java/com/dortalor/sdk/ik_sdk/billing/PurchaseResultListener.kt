/*
 * Receives the result of a purchase started by PurchaseStartCoroutine. On success or error it
 * dismisses the loading for this product on the activity, then logs a purchaseMultipleTime event.
 * The message is built in the log lambda; for example, productId "p1" with an error gives
 * "productId=p1, purchaseMultipleTime onPurchasesError" followed by the code.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import app.ads.callbacks2.BillingOutcomeCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class PurchaseResultListener(
    private val activity: Activity,
    private val productId: String,
    private var callback: BillingOutcomeCallback?
) : PurchaseListener {

    override fun onPurchased(purchaseInfo: PurchaseInfo) {
        AppContainer.dismissLoading(activity, productId, null)
        AppContainer.logEvent("purchaseMultipleTime") { buildSuccessMessage(productId) }
    }

    override fun onPurchaseError(error: IKSdkBillingErrorCode) {
        AppContainer.dismissLoading(activity, productId, null)
        AppContainer.logEvent("purchaseMultipleTime") { buildErrorMessage(productId, error) }
    }

    companion object {
        fun buildSuccessMessage(productId: String): String {
            return "productId=$productId, purchaseMultipleTime onPurchasesSuccess"
        }

        fun buildErrorMessage(productId: String, errorCode: IKSdkBillingErrorCode): String {
            return "productId=$productId, purchaseMultipleTime onPurchasesError $errorCode"
        }
    }
}
