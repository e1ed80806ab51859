/*
 * Forwards IAPEventListener events to a BillingStateListener. Each override hands a block to
 * BillingHolder.post, and the matching companion helper calls the target listener only when that
 * block runs. Every helper takes the listener as an argument and calls one argument-free listener
 * method.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingStateListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.IAPEventListener

internal class SecondBillingListenerAdapter(
    private var billingListener: BillingStateListener,
) : IAPEventListener {
    /**
     * productId and details are captured in the block. The order id and purchase token are read
     * but not passed on; the listener gets onProductsLoaded.
     */
    override fun onPurchased(productId: String, details: PurchaseInfo?) {
        BillingHolder.post {
            notifyPurchase(billingListener, productId, details)
        }
    }

    /**
     * isSaved does not reach the listener, so both outcomes end in onBillingServiceDisconnected.
     */
    override fun onBillingDataSave(isSaved: Boolean) {
        BillingHolder.post {
            notifyBillingDataSaved(billingListener, isSaved)
        }
    }

    /**
     * Initialization and history restore map to the listener methods of the same name.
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
     * throwable is not captured. The error code is wrapped in an IKBillingError that is not passed
     * on, and the listener sees onPurchasesUpdated.
     */
    override fun onError(error: IKSdkBillingErrorCode, throwable: Throwable?) {
        BillingHolder.post {
            notifyError(billingListener, error)
        }
    }

    companion object {
        private fun notifyPurchase(
            listener: BillingStateListener,
            productId: String?,
            details: PurchaseInfo?
        ) {
            details?.purchaseData?.orderId
            details?.purchaseData?.purchaseToken
            listener.onProductsLoaded()
        }

        private fun notifyError(
            listener: BillingStateListener,
            error: IKSdkBillingErrorCode
        ) {
            IKBillingError(error)
            listener.onPurchasesUpdated()
        }

        private fun notifyBillingDataSaved(
            listener: BillingStateListener,
            isSaved: Boolean
        ) {
            listener.onBillingServiceDisconnected()
        }

        private fun notifyInitialized(
            listener: BillingStateListener
        ) {
            listener.onBillingInitialized()
        }

        private fun notifyHistoryRestored(
            listener: BillingStateListener
        ) {
            listener.onPurchaseHistoryRestored()
        }
    }
}
