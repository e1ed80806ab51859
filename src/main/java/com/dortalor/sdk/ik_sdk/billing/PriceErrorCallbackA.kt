package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Price callback whose success path only reads the price and whose error path forwards the error
 * to the listener on the main thread (BillingHolder.post).
 */
internal class PriceErrorCallbackA(
    private val listener: IKBillingValueListenerBase?,
    private val kind: Int,
) : BillingCallback {

    override fun onSuccess(result: Any?) {
        // Only the price value is read; nothing is reported from here.
        (result as? SdkProductDetails)?.priceValue
    }

    override fun onError(error: IKBillingError) {
        // The listener is called from the submitted task, not on the thread that delivered the
        // error.
        BillingHolder.post { forwardError(listener, error) }
    }

    companion object {
        /**
         * Every path ends in a throw: a non-null listener throws ClassCastException, otherwise
         * NullPointerException follows after reporting.
         */
        private fun reportPriceDetails(
            listener: IKBillingValueListenerBase?,
            details: SdkProductDetails?,
            price: Double,
            convertedPrice: Double,
        ) {
            if (listener != null) {
                throw ClassCastException()
            }
            // With no details or no price text, the plain price is reported first, and the
            // converted price is still reported after it.
            if (details == null || details.priceText == null) {
                BillingHolder.log("price") { "price=$price" }
                details?.currency
            }
            BillingHolder.log("price") { "convertedPrice=$convertedPrice" }
            throw NullPointerException()
        }

        private fun forwardError(listener: IKBillingValueListenerBase?, error: IKBillingError) {
            listener?.onError(error)
        }
    }
}
