/*
 * Forwards events from a BillingListener to a BillingEventListener. Each override hands a block to
 * BillingHolder.post, and the matching companion helper calls the target listener only when that
 * block runs. The helpers take the listener as an argument and map each event onto one listener
 * method. None of those methods receive event data.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingEventListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class BillingListenerAdapter(
    private var billingListener: BillingEventListener,
) : BillingListener {
    /**
     * productId and details are captured in the posted block, but the listener gets only the
     * argument-free onProductsLoaded.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        BillingHolder.post {
            notifyPurchase(billingListener, productId, details)
        }
    }

    /**
     * isSaved does not reach the listener, so a true or false save both end in
     * onBillingServiceDisconnected.
     */
    override fun onBillingDataSave(isSaved: Boolean) {
        BillingHolder.post {
            notifyBillingDataSaved(billingListener, isSaved)
        }
    }

    /**
     * Initialization and history restore go to the listener methods of the same name.
     */
    override fun onBillingInitialized() {
        BillingHolder.post {
            notifyInitialized(billingListener)
        }
    }

    override fun onPurchaseHistoryRestored() {
        BillingHolder.post {
            notifyHistoryRestored(billingListener)
        }
    }

    /**
     * throwable is not captured in the block; the error code reaches notifyError, and the listener
     * sees onPurchasesUpdated.
     */
    override fun onBillingError(error: IKSdkBillingErrorCode, throwable: Throwable?) {
        BillingHolder.post {
            notifyError(billingListener, error)
        }
    }

    companion object {
        private fun notifyPurchase(
            listener: BillingEventListener,
            productId: String?,
            details: PurchaseInfo?
        ) {
            details?.purchaseData?.orderId
            listener.onProductsLoaded()
        }

        private fun notifyError(
            listener: BillingEventListener,
            error: IKSdkBillingErrorCode
        ) {
            IKBillingError(error)
            listener.onPurchasesUpdated()
        }

        private fun notifyBillingDataSaved(
            listener: BillingEventListener,
            isSaved: Boolean
        ) {
            listener.onBillingServiceDisconnected()
        }

        private fun notifyInitialized(
            listener: BillingEventListener
        ) {
            listener.onBillingInitialized()
        }

        private fun notifyHistoryRestored(
            listener: BillingEventListener
        ) {
            listener.onPurchaseHistoryRestored()
        }
    }
}
