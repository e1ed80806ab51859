/*
 * Returns true only when QuietNight's flag is enabled and IapPackageCache reports no remove-ads
 * purchase.
 */
package com.dortalor.sdk.ik_sdk.init

import com.dortalor.sdk.ik_sdk.billing.IapPackageCache

internal class FlagCheckSuspend {
    suspend fun check(): Boolean {
        if (!QuietNight.isFlagEnabled()) return false
        if (IapPackageCache.hasRemoveAdsPurchase()) return false
        return true
    }
}
