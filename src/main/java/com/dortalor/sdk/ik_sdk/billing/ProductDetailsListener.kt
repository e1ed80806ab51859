/*
 * Bridges product-detail callbacks to an IKBillingValueListenerBase. Errors are posted through
 * BillingHolder.post and then given to the listener. A successful result is read and not passed
 * on.
 */
package com.dortalor.sdk.ik_sdk.billing

import app.ads.callbacks2.BillingCallback
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

internal class ProductDetailsListener(
    private val listener: IKBillingValueListenerBase,
    private val productType: Int,
) : BillingCallback<SdkProductDetails> {
    override fun onSuccess(data: SdkProductDetails?) {
        // Only priceValue is touched, and the listener is not called on success.
        data?.priceValue
    }

    override fun onError(error: IKBillingError) {
        BillingHolder.post {
            reportError(listener, error)
        }
    }

    companion object {
        // Never returns normally: a non-null listener fails the cast, otherwise the call ends in a null dereference.
        private fun reportDetails(
            listener: IKBillingValueListenerBase?,
            data: SdkProductDetails?,
            adjustedPrice: Double,
            subscriptionPrice: Double
        ) {
            if (listener != null) throw ClassCastException()

            // Once past the listener check, adjustedPrice is logged only when data or its
            // priceText is null. subscriptionPrice is logged in every case before the throw.
            if (data?.priceText == null) {
                BillingHolder.logPrice(adjustedPrice)
                data?.currency
            }

            BillingHolder.logPrice(subscriptionPrice)
            throw NullPointerException()
        }

        private fun reportError(
            listener: IKBillingValueListenerBase?,
            error: IKBillingError,
        ) {
            // With a null listener, the error is dropped.
            listener?.onError(error)
        }
    }
}
