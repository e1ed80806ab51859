/*
 * Builds the IAP package list offered to the app. Subscription and in-app product ids come from
 * the billing repository, the "sdk_other_product_id_*" cache lists and a remote JSON id list. Only
 * ids found in the matching repository cache are kept. Results go out through the caller's lists
 * and flags, which are only appended to and never cleared.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlinx.coroutines.delay
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

suspend fun loadIapPackages(
    isWaitConfig: Boolean,
    subs: ArrayList<String>,
    inApp: ArrayList<String>,
    hasSub: Ref.BooleanRef,
    hasInApp: Ref.BooleanRef,
    iapPackages: ArrayList<SdkIapPackageDto>,
    billingManager: BillingHolder,
): Result<Unit> {
    // Waits at most about 3 s: three checks, each sleeping 1 s while remote config is empty. After
    // that it goes on even without config.
    if (isWaitConfig) {
        // Chờ remote config, tối đa 3 lần
        repeat(3) {
            if (AdsManager.getRemoteConfigData().isEmpty()) delay(1000)
        }
    }

    subs.addAll(billingManager.repository?.subsProducts.orEmpty())
    // A throw here skips only the subscription step: hasSub keeps its old value and this result is
    // discarded.
    runCatching {
        subs.addAll(IapPackageCache.getList("sdk_other_product_id_sub"))
        // Inner guard so that a bad "other_sub_id" JSON value still leaves the other ids in place.
        runCatching {
            val raw = IapPackageCache.remoteValue("other_sub_id")
            val list = Gson().fromJson<List<String>?>(raw, List::class.java as Type)
            if (list != null) {
                subs.addAll(list)
            }
        }
        // Duplicates are removed before matching, e.g. [a, a, b] with only a cached gives one
        // "subscription" package a. A null repository matches nothing.
        val available = subs.distinct().filter {
            billingManager.repository?.subsCache?.containsEntry(it) == true
        }
        available.forEach { iapPackages.add(SdkIapPackageDto(it, "subscription")) }
        hasSub.element = available.isNotEmpty()
    }

    inApp.addAll(billingManager.repository?.inAppProducts.orEmpty())
    // Only the in-app step's outcome is returned. It is a success even when no in-app id matched.
    return runCatching {
        inApp.addAll(IapPackageCache.getList("sdk_other_product_id_in_app"))
        runCatching {
            val raw = IapPackageCache.remoteValue("other_pur_id")
            val list = Gson().fromJson<List<String>?>(raw, List::class.java as Type)
            if (list != null) {
                inApp.addAll(list)
            }
        }
        val available = inApp.distinct().filter {
            billingManager.repository?.inAppCache?.containsEntry(it) == true
        }
        available.forEach { iapPackages.add(SdkIapPackageDto(it, "inapp")) }
        hasInApp.element = available.isNotEmpty()
    }
}
