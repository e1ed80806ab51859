/*
 * Adapts purchase outcomes for BillingHolder. Each success or error is first logged under the
 * "reCheckIAP" tag, then handed to BillingHolder together with the stored callbacks and the
 * reCheckEnabled flag.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class PurchaseResultHandler(
    private val callbacks: BillingOutcomeListener,
    private val reCheckEnabled: Boolean,
) : PurchaseListener {
    override fun onPurchased(purchase: PurchaseInfo?) {
        // The message is passed as a lambda, so the string is built only if log invokes it.
        BillingHolder.log("reCheckIAP" ,
            { successMessage() })
        BillingHolder.handlePurchase(purchase, this.callbacks, this.reCheckEnabled)
    }

    override fun onPurchaseError(errorCode: IKSdkBillingErrorCode) {
        BillingHolder.log("reCheckIAP" ,
            { errorMessage(errorCode) })
        // The error code appears only in the log message; handleError receives only the callbacks
        // and the flag.
        BillingHolder.handleError(this.callbacks, this.reCheckEnabled)
    }

    private fun errorMessage(code: IKSdkBillingErrorCode): String {
        return "onPurchasesError $code"
    }

    private fun successMessage(): String {
        return "onPurchasesSuccess"
    }
}
