/*
 * Callback for a product-details request: a success only reads the price value, while an error is
 * queued through BillingHolder.post and then forwarded to the optional listener.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

internal class PriceErrorCallbackC(
    private val listener: IKBillingValueListenerBase?,
    private val kind: Int,
) : BillingCallback<SdkProductDetails> {

    override fun onSuccess(result: SdkProductDetails?) {
        // Only the price value is read; nothing is reported from here.
        result?.priceValue
    }

    override fun onError(error: IKBillingError) {
        // Posting instead of calling directly means the listener's onError runs wherever
        // BillingHolder.post schedules it, not on the thread that reported the error.
        BillingHolder.post { forwardError(listener, error) }
    }

    companion object {
        private fun reportPriceDetails(
            listener: IKBillingValueListenerBase?,
            details: SdkProductDetails?,
            price: Double,
            convertedPrice: Double,
        ) {
            if (listener != null) {
                throw ClassCastException()
            }
            if (details == null || details.priceText == null) {
                BillingHolder.reportPrice(BillingHolder, price)
                details?.currency
            }
            BillingHolder.reportPrice(BillingHolder, convertedPrice)
            throw NullPointerException()
        }

        /**
         * A null listener makes this a no-op, so the error is discarded without any log line.
         */
        private fun forwardError(listener: IKBillingValueListenerBase?, error: IKBillingError) {
            listener?.onError(error)
        }
    }
}
