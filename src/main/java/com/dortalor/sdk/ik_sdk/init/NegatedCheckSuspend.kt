/*
 * Returns false when IapPackageCache reports a remove-ads purchase, and true otherwise.
 */
package com.dortalor.sdk.ik_sdk.init

import com.dortalor.sdk.ik_sdk.billing.IapPackageCache

internal class NegatedCheckSuspend {
    suspend fun check(): Boolean {
        if (IapPackageCache.hasRemoveAdsPurchase()) return false
        return true
    }
}
