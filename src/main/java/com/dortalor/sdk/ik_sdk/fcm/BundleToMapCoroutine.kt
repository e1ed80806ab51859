/*
 * Turns an incoming push Bundle into a flat string map holding the notification title, body and
 * image plus routing and tracking fields, or returns null when SDKDataHolder.FFun.isBlocked
 * reports the lowercased value under the flag key as blocked. Missing entries become empty
 * strings, and extra fields are copied in two guarded groups.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.os.Bundle
import com.dortalor.android.sdk.core.SDKDataHolder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bundleToMap(bundle: Bundle): Map<String, String>? {
    // A throwing property read yields a null key instead of failing the whole conversion.
    val blockKey = runCatching { SDKDataHolder.FFun.cFlag }.getOrNull() as String?
    if (SDKDataHolder.FFun.isBlocked(bundle.getString(blockKey ?: "", "").lowercase(), false)) return null


    // Only the body is read without a containsKey check; all three fall back to an empty string.
    val body = bundle.getString("gcm.notification.body", "")
    val title = if (bundle.containsKey("gcm.notification.title"))
        bundle.getString("gcm.notification.title", "") else ""
    val image = if (bundle.containsKey("gcm.notification.image"))
        bundle.getString("gcm.notification.image", "") else ""
    HashMap<String, String>().apply {
        put("ik_hp_ntf_title", title)
        put("ik_hp_ntf_des", body)
        put("ik_hp_ntf_image", image)
        // Each group stops at its first failing put, but entries already added stay in the map, so
        // a failure can leave the result partly filled.
        runCatching {
            put("ikn_f_fr", bundle.getString("from", ""))
            put(SDKDataHolder.FFun.firstKey(), bundle.getString(SDKDataHolder.FFun.firstKey(), ""))
            put(SDKDataHolder.FFun.secondKey(), bundle.getString(SDKDataHolder.FFun.secondKey(), ""))
            // The sent time is stored as a decimal string, "0" when the bundle lacks it.
            put("sent_time", bundle.getLong("google.sent_time", 0L).toString())
        }

        // Kept apart from the first group so a failure here cannot drop the sender and first two
        // key fields.
        runCatching {
            put(SDKDataHolder.FFun.thirdKey(), bundle.getString(SDKDataHolder.FFun.thirdKey(), ""))
            put(
                runCatching { SDKDataHolder.FFun.ctClKey }.getOrNull() as String? ?: "",
                bundle.getString(runCatching { SDKDataHolder.FFun.ctClKey }.getOrNull() as String? ?: "", ""),
            )
            put("feature", bundle.getString("feature", ""))
            put("wait_unlock", bundle.getString("wait_unlock", ""))
            put("notify_send_id", bundle.getString("notify_send_id", ""))
            put("data_value", bundle.getString("data_value", ""))
        }
    }.let { return it }
}
