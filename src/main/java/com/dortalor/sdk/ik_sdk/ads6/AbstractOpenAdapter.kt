/*
 * Specialises AdCacheManager for the open ad format: the format is always "open", and the cache
 * key joins it with the network's value.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager

internal abstract class AbstractOpenAdapter(adNetwork: AdNetwork) : AdCacheManager(adNetwork) {
    val eventName: String = "open"
    final override fun getAdFormat(): String = eventName
    final override fun getAdKey(): String = "${eventName}_${adNetwork.value}"
}
