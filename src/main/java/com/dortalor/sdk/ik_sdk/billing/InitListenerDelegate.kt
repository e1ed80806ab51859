/*
 * Wraps a caller's BillingInitListener so that each initialization outcome also clears
 * BillingHolder.initializing and reaches BillingHolder.initListener. Both callbacks follow the
 * same order: reset the flag, notify the wrapped delegate, notify the holder's listener, then log.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import app.ads.callbacks2.BillingInitListener

internal class InitListenerDelegate(private val delegate: BillingInitListener?): BillingInitListener {

    private fun initializedLog() = "onInitialized"

    private fun initErrorLog(error: IKBillingError) = "onInitError $error"

    override fun onInitialized() = with(BillingHolder) {
        // The flag is cleared before any listener runs, so listener code that reads initializing
        // already sees false.
        initializing = false
        delegate?.onInitialized()
        initListener?.onInitialized()
        log("initBilling"){ initializedLog() }
    }

    override fun onInitError(error: IKBillingError) = with(BillingHolder) {
        initializing = false
        delegate?.onInitError(error)
        initListener?.onInitError(error)
        log("initBilling"){ initErrorLog(error) }
    }
}
