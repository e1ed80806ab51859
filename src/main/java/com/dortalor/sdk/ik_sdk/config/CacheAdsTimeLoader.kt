/*
 * Writes -1 to the cache_ads_time long property on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCacheAdsTime() {
    withContext(Dispatchers.IO) { DataRepository.setLongProperty("cache_ads_time", -1L) }
}
