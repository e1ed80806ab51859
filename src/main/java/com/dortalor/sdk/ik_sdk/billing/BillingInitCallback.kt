package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/** The result of one connection attempt to the billing service (written from BillingSetupListener). */
interface BillingInitCallback {
    /**
     * Called when the connection to the billing service is set up.
     */
    fun onInitialized()
    /**
     * Called with the mapped error when a connection attempt fails.
     */
    fun onInitError(error: IKBillingError)
}
