/*
 * Writes the local purchase cache to BillingPrefs as one delimited string, then records a new
 * version label.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import kotlinx.coroutines.sync.withLock
import java.util.Date

internal class PurchaseCacheSaver(private val holder: LocalPurchaseCache) {
    suspend fun save() {
        val buffer = ArrayList<String>()

        holder.mutex.withLock {
            // Each entry is encoded as key>>>>>originalJson>>>>>signature>>>>>productType, for
            // example "a>>>>>J>>>>>S>>>>>inapp"; a missing item gives the text "null" for each
            // field.
            for (key in holder.entries.keys) {

                val item = holder.entries[key]
                val data: String =
                    key + ">>>>>" + item?.originalJson + ">>>>>" +
                            item?.signature + ">>>>>" + item?.productType

                buffer.add(data)
            }
        }

        // The entries are joined with "#####" and written after the lock is released, so the prefs
        // write does not block other users of the mutex.
        BillingPrefs.setString(
            holder.getDataKey(),
            TextUtils.join("#####", buffer),
        )

        // The label is set to the current epoch milliseconds and saved under the version key after
        // the data.
        holder.label = Date().time.toString()

        BillingPrefs.setString(
            holder.getVersionKey(),
            holder.label
        )

    }
}
