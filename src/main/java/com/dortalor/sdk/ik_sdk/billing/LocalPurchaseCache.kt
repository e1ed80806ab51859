/*
 * Holds cached purchases in a concurrent map keyed by product id, filled from billing preferences
 * by a load started in the constructor. Lookups and removal take the shared mutex so they do not
 * interleave with loading. Removal and flushing are launched on the main-dispatcher scope rather
 * than run inline, and flushing hands this cache to PurchaseCacheSaver.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.prefs.BillingPrefs
import com.dortalor.sdk.ik_sdk.prefs.KeyNames.wrapKey
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

internal class LocalPurchaseCache constructor(context: Context, private val key: String) :
    LocalCacheBase(context) {
    @JvmField
    internal val entries = ConcurrentHashMap<String, PurchaseInfo>()
    /**
     * Set by loadEntries to the stored version string, or empty when none is stored.
     */
    internal var label: String = ""
    internal val scope = CoroutineScope(Dispatchers.Main)

    @JvmField
    internal val mutex: Mutex = Mutex()

    init {
        // Starts filling entries from preferences; see loadEntries for the stored format.
        scope.launchSafely { loadEntries() }
    }

    /** Product details fetched per product id, with the time they were fetched. */
    internal val pending = ConcurrentHashMap<String, Pair<Long, List<SdkProductDetails>>>()

    override fun toString(): String {
        val keys = entries.keys
        return TextUtils.join(", ", keys)
    }

    /**
     * For key "p" this wraps "ik_bl_data_local_<package>_cachep"; the version key adds ".version"
     * to the same string so the two never collide.
     */
    fun getDataKey(): String {
        return wrapKey(getCacheName() + this.key)
    }

    internal fun flush() {
        scope.launchSafely { PurchaseCacheSaver(this@LocalPurchaseCache).save() }
    }

    fun getVersionKey(): String {
        return wrapKey(getCacheName() + this.key + ".version")
    }

    /**
     * Held so the check cannot run while loadEntries or RemoveEntryJob is changing the map under
     * the same lock.
     */
    suspend fun containsEntry(productId: String?): Boolean {
        this.mutex.lock()
        return try {
            entries.containsKey(productId)
        } finally {
            this.mutex.unlock()
        }
    }

    suspend fun getPurchase(productId: String?): PurchaseInfo? {
        this.mutex.lock()
        return try {
            entries[productId]
        } finally {
            this.mutex.unlock()
        }
    }

    /** Reads back what PurchaseCacheSaver wrote: "id>>>>>json>>>>>signature>>>>>type" joined by "#####". */
    private suspend fun loadEntries() {
        // Missing preferences or a missing key both yield an empty string, which leaves the map
        // empty.
        val data = BillingPrefs.prefs?.getString(getDataKey(), "") ?: ""
        label = BillingPrefs.prefs?.getString(getVersionKey(), "") ?: ""
        if (data.isEmpty()) return
        mutex.lock()
        try {
            // For example "a>>>>>j>>>>>s>>>>>t" becomes entry "a" with PurchaseInfo("j", "s",
            // "t"); items that do not split into exactly four parts are skipped.
            for (item in data.split("#####")) {
                val parts = item.split(">>>>>")
                if (parts.size == 4) entries[parts[0]] = PurchaseInfo(parts[1], parts[2], parts[3])
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Returns before the entry is gone; RemoveEntryJob flushes only when the key was present.
     */
    fun removeEntry(entryKey: String) {
        scope.launchSafely { RemoveEntryJob(this@LocalPurchaseCache, entryKey).run() }
    }
}
