/*
 * Maps Play Billing response codes to the SDK's own billing error codes, each with a number and a
 * message that IKBillingError's one-argument constructor copies into its code and message.
 * fromResponseCode translates ten response codes one to one and sends every other code to the
 * catch-all entry, so each failure reaches listeners as one of these entries.
 */
package com.dortalor.android.sdk.data.dto.sdk

import com.android.billingclient.api.BillingClient.BillingResponseCode

/** Billing failures the SDK reports to its listeners, each with a code and a readable message. */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    /**
     * The SDK numbers run 9101 to 9114 in declaration order, apart from the Play Billing constants
     * they stand for.
     */
    BILLING_UNAVAILABLE(9101, "Billing is not available on this device."),
    BILLING_SERVICE_UNAVAILABLE(9102, "The billing service is not reachable."),
    BILLING_SERVICE_DISCONNECTED(9103, "The billing service is disconnected."),
    BILLING_FEATURE_NOT_SUPPORTED(9104, "The billing feature is not supported."),
    BILLING_USER_CANCELED(9105, "The user canceled the purchase."),
    BILLING_ITEM_UNAVAILABLE(9106, "The product is not available for purchase."),
    BILLING_ITEM_ALREADY_OWNED(9107, "The product is already owned."),
    BILLING_ITEM_NOT_OWNED(9108, "The product is not owned."),
    BILLING_DEVELOPER_ERROR(9109, "The billing request was invalid."),
    BILLING_NETWORK_ERROR(9110, "A network error occurred during billing."),
    /**
     * No Play Billing response code leads to this entry or the next three, so fromResponseCode
     * never returns them and only code that names them directly can report them.
     */
    BILLING_ERROR_INITIALIZE_PURCHASE(9111, "Billing is not initialized."),
    BILLING_PRODUCT_NOT_FOUND(9112, "The product was not found."),
    BILLING_ERROR_INVALID_SIGNATURE(9113, "The purchase signature is not valid."),
    BILLING_UPGRADE_NOT_VALID(9114, "The subscription upgrade is not valid."),
    /**
     * The catch-all sits at 9199, away from the 9101 to 9114 run; BillingResponseCode.ERROR also
     * lands here, since it is not listed below.
     */
    BILLING_ERROR_OTHER_ERROR(9199, "A billing error occurred.");

    companion object {
        /** The code for a Play Billing response code; OK and unknown codes give BILLING_ERROR_OTHER_ERROR. */
        @JvmStatic
        fun fromResponseCode(responseCode: Int): IKSdkBillingErrorCode = when (responseCode) {
            // Example: a user cancel arrives as BillingResponseCode.USER_CANCELED, matches its
            // branch and gives BILLING_USER_CANCELED, so a listener sees code 9105 and its
            // message.
            BillingResponseCode.BILLING_UNAVAILABLE -> BILLING_UNAVAILABLE
            BillingResponseCode.SERVICE_UNAVAILABLE -> BILLING_SERVICE_UNAVAILABLE
            BillingResponseCode.SERVICE_DISCONNECTED -> BILLING_SERVICE_DISCONNECTED
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> BILLING_FEATURE_NOT_SUPPORTED
            BillingResponseCode.USER_CANCELED -> BILLING_USER_CANCELED
            BillingResponseCode.ITEM_UNAVAILABLE -> BILLING_ITEM_UNAVAILABLE
            BillingResponseCode.ITEM_ALREADY_OWNED -> BILLING_ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_NOT_OWNED -> BILLING_ITEM_NOT_OWNED
            BillingResponseCode.DEVELOPER_ERROR -> BILLING_DEVELOPER_ERROR
            BillingResponseCode.NETWORK_ERROR -> BILLING_NETWORK_ERROR
            else -> BILLING_ERROR_OTHER_ERROR
        }
    }
}
