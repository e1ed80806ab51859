/*
 * Builds the list of offered purchase packages from product ids gathered from two sources per
 * kind: a string list read through AdPreloadChecker and a JSON array in AdConfigCache. Ids that
 * the repository's subscription or in-app store accepts are appended to packageDtos, subscriptions
 * first. The shared BooleanRef flags tell the caller whether each kind found any valid id.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class ProductListLoader(
    private val subscriptionsEnabled: Boolean,
    private val subscriptionIds: ArrayList<String>,
    private val inAppIds: ArrayList<String>,
    private val subscriptionResult: Ref.BooleanRef,
    private val billingManager: BillingManager,
    private val packageDtos: ArrayList<SdkIapPackageDto>,
    private val inAppResult: Ref.BooleanRef,
) {
    suspend fun load(): Result<Unit> {
        if (subscriptionsEnabled) {
            // Fetch the remote values three times, pausing after each empty result
            repeat(3) {
                val config = RemoteConfigManager.loadRemoteValues()
                if (config.isEmpty()) {
                    // With three empty results the loop waits about three seconds in total before
                    // the ids are read.
                    delay(1000L)
                }
            }
        }
        subscriptionIds.addAll(emptyList<String>())
        // Any exception in the subscription part is swallowed, so it never stops the in-app part
        // or changes the returned Result.
        runCatching {
            subscriptionIds.addAll(AdPreloadChecker.getStringList("sdk_other_product_id_sub"))
            runCatching {
                val jsonString =
                    AdConfigCache.cache["other_sub_id"]?.toString() ?: ""
                // A missing key yields an empty string, which Gson parses to null; a malformed
                // value throws inside the inner runCatching, so only the JSON ids are lost.
                val parsed = Gson().fromJson(jsonString, List::class.java) as List<String>?
                if (parsed != null) {
                    subscriptionIds.addAll(parsed)
                }
            }
            // With no repository every id is treated as invalid.
            val validSubscriptions = (de.r_2.X(subscriptionIds) as Iterable<String>).filter { id ->
                billingManager.repository?.subscriptionStore?.isValid(id) ?: false
            }
            validSubscriptions.forEach { packageDtos.add(SdkIapPackageDto(it, "subscription")) }
            // The flag is true only when at least one subscription id passed the store check.
            subscriptionResult.element = validSubscriptions.isNotEmpty()
        }
        inAppIds.addAll(emptyList<String>())
        // The returned Result reflects only the in-app part; the outcome of the subscription part
        // shows only through subscriptionResult.
        return runCatching {
            inAppIds.addAll(AdPreloadChecker.getStringList("sdk_other_product_id_in_app"))
            runCatching {
                val jsonString =
                    AdConfigCache.cache["other_pur_id"]?.toString() ?: ""
                val parsed = Gson().fromJson(jsonString, List::class.java) as List<String>?
                if (parsed != null) {
                    inAppIds.addAll(parsed)
                }
            }
            val validInApps = (de.r_2.X(inAppIds) as Iterable<String>).filter { id ->
                billingManager.repository?.inAppStore?.isValid(id) ?: false
            }
            validInApps.forEach { packageDtos.add(SdkIapPackageDto(it, "inapp")) }
            inAppResult.element = validInApps.isNotEmpty()
        }
    }
}
