package com.dortalor.sdk.ik_sdk.core

/** The SDK's view of the user's purchase (AdTracker reads it): Play Billing is not on these machines, so never bought. */
object BillingManager {
    /**
     * A getter, not a stored value, so every read returns false.
     */
    val isPurchasedUser: Boolean get() = false
}
