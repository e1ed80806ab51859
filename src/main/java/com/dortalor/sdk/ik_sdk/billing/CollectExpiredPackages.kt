/*
 * Finds billing details whose end date has passed. For each one, it appends to response every
 * in-app and subscription id whose cached purchase has the same order id, tagged "inapp" or
 * "subscription". Results accumulate in the caller's list, which is also returned, so earlier
 * entries stay in front.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.text.SimpleDateFormat
import java.util.Date

internal class CollectExpiredPackages(
    private val details: List<UserBillingDetail>,
    private val response: ArrayList<SdkIapPackageDto>,
    private val dateFormat: SimpleDateFormat,
    private val inAppIds: ArrayList<String>,
    private val subIds: ArrayList<String>,
    private val mgr: BillingHolder,
) {
    suspend fun collect(): ArrayList<SdkIapPackageDto> {
        for (it in details) {
            try {
                // A null endDate parses an empty string and throws. The catch swallows that and
                // any other parse failure, so the detail is skipped.
                val expiry = dateFormat.parse(it.endDate ?: "")
                // An end date equal to now counts as expired, because only a date strictly after
                // now is skipped.
                if (expiry != null && !expiry.after(Date())) {
                    for (inAppId in inAppIds) {
                        // Without a repository, purchase is null and matches only a detail whose
                        // orderId is also null.
                        val purchase = mgr.repository?.let { repository ->
                            repository.inAppCache.getPurchase(inAppId)
                        }
                        if (purchase?.purchaseData?.orderId == it.orderId) {
                            response.add(SdkIapPackageDto(inAppId, "inapp"))
                        }
                    }

                    for (subId in subIds) {
                        val purchase = mgr.repository?.let { repository ->
                            repository.subsCache.getPurchase(subId)
                        }
                        if (purchase?.purchaseData?.orderId == it.orderId) {
                            response.add(SdkIapPackageDto(subId, "subscription"))
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
        return response
    }
}
