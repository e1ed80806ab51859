package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.google.gson.Gson
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import kotlinx.coroutines.coroutineScope

/** The products the user owns, as the SDK last read them, and the remove-ads answer drawn from them. */
internal object IapPackageCache {
    @JvmField
    val gson = Gson()

    /** When the owned packages were read (0 = never) and the packages. */
    @Volatile
    var iapPackageCache: Pair<Long, ArrayList<SdkIapPackageDto>> = Pair(0L, ArrayList())

    /** A purchase just made, counted as owned until the store lists it. */
    @Volatile
    var tempIapPackage: SdkTempIapPackageDto? = null

    /** When remove-ads was last worked out (0 = never) and the answer. */
    @Volatile
    var removeAds: Pair<Long, Boolean> = Pair(0L, false)

    /** The remote config value [key] as text; empty when unset. */
    fun remoteValue(key: String): String = AdsManager.getRemoteConfigData()[key]?.asString().orEmpty()

    /** A list of product ids from the remote config value [key] (a JSON array); empty when unset or unreadable. */
    fun getList(key: String): List<String> = runCatching {
        val raw = remoteValue(key)
        gson.fromJson(raw, Array<String>::class.java)?.toList()
    }.getOrNull() ?: emptyList()

    /** True when an owned package is one of the remote config's remove-ads products. */
    suspend fun hasRemoveAdsPurchase(): Boolean = coroutineScope { with(RemoveAdsPurchaseChecker()) { check() } }
}
