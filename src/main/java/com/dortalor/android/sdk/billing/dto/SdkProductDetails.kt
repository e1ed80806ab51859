package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.ProductDetails

/** A product's price as the SDK reports it: formatted text, currency code and value in currency units. */
class SdkProductDetails(
    val productId: String,
    val productType: String,
    val priceText: String?,
    val currency: String?,
    val priceValue: Double,
) {
    companion object {
        /** The first price the library gives: the one-time offer of an in-app product, else the first phase of the first subscription offer. */
        @JvmStatic
        fun from(details: ProductDetails): SdkProductDetails {
            val oneTime = details.oneTimePurchaseOfferDetails
            if (oneTime != null) {
                // Micros become currency units: 1_990_000 micros gives 1.99.
                return SdkProductDetails(details.productId, details.productType, oneTime.formattedPrice,
                    oneTime.priceCurrencyCode, oneTime.priceAmountMicros / 1_000_000.0)
            }
            // With no offer or pricing phase, the price text and currency are null and the value
            // is 0.0.
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            return SdkProductDetails(details.productId, details.productType, phase?.formattedPrice,
                phase?.priceCurrencyCode, (phase?.priceAmountMicros ?: 0L) / 1_000_000.0)
        }
    }
}
