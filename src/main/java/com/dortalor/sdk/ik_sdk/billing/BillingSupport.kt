/*
 * Reports whether any service answers the Play Store in-app billing bind intent, and treats any
 * exception from the package manager as unavailable.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import android.content.Intent

object BillingSupport {

    @JvmStatic
    fun isBillingServiceAvailable(context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.queryIntentServices(Intent("com.android.vending.billing.InAppBillingService.BIND")
                .apply { `package` = "com.android.vending" }, 0).isNotEmpty()
        } catch (_: Exception) {
            false
        }
    }

}
