/*
 * Relays the outcome of a subscription purchase to a BillingOutcomeCallback. Each outcome is first
 * logged under the subscribe tag, and then the callback work is queued through BillingHolder.post.
 * A success queues two tasks and a failure queues one; with a null listener the tasks still run
 * but reach no one. CheckPurchasedCoroutine creates one of these for each purchase it launches.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingOutcomeCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener

internal class SubscribeResultHandler(
    private var listener: BillingOutcomeCallback?,
) : PurchaseListener {
    override fun onPurchaseSuccess(info: PurchaseInfo?, productId: String) {
        // The productId is embedded in the log text, so "abc" gives " onBillingSuccess_
        // productId=abc".
        BillingHolder.log("subscribe") { successMessage(productId) }
        BillingHolder.post { notifySuccess(listener, productId) }
        BillingHolder.post { notifyPurchase(listener, info) }
    }

    override fun onPurchaseFailure(productId: String, error: IKSdkBillingErrorCode) {
        BillingHolder.log("subscribe") { failureMessage(error) }
        BillingHolder.post { notifyFailure(listener, productId, error) }
    }

    companion object {
        private fun successMessage(productId: String): String =
            " onBillingSuccess_ productId=$productId"

        private fun notifySuccess(listener: BillingOutcomeCallback?, productId: String) {
            listener?.onBillingSuccess()
        }

        private fun notifyPurchase(listener: BillingOutcomeCallback?, info: PurchaseInfo?) = Unit

        private fun failureMessage(error: IKSdkBillingErrorCode): String = " onBillingFail_ $error"

        private fun notifyFailure(
            listener: BillingOutcomeCallback?,
            productId: String,
            error: IKSdkBillingErrorCode,
        ) {
            // onBillingFail is called without arguments, so the error code appears only in the
            // failure log line and productId does not appear at all.
            if (listener != null) {
                IKBillingError(error)
                listener.onBillingFail()
            }
        }
    }
}
