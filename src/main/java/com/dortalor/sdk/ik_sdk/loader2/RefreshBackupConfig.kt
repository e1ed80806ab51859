package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.sdk.ik_sdk.db.TimedCache
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshBackupConfig() {
    // Reloads only when the cached state is stale; result pairs a value with the loaded map.
    val result = TimedCache.loadIfStale(AdCache.mapState, suspend { readBackupAdConfig() })
    // Keep the previous config when the reload yields no map
    val map = result?.second as? HashMap<*, *> ?: return
    @Suppress("UNCHECKED_CAST")
    AdCache.mapState = Pair(result.first, map as HashMap<String, Boolean>)
}
