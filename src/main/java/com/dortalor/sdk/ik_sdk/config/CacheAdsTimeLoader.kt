package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.SetLongPropertyJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resets the last cache time to -1 so the next cache check treats the cache as expired.
 */
suspend fun loadCacheAdsTime() {
    withContext(Dispatchers.IO) { SetLongPropertyJob("cache_ads_time", -1L) }
}
