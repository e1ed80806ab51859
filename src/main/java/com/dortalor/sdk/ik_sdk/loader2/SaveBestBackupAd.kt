package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal suspend fun saveBestBackupAd(ad: IKSdkBaseLoadedAd?) {
    val cfg = AdCache.refreshCacheMap()
    // Anything other than a Boolean true under "enable" counts as disabled.
    val enabled = cfg?.get("enable") == true
    if (!enabled) return

    val newAd = ad ?: return
    val existing = AdCache.cachedAd

    when {
        existing == null -> {
            AdCache.cachedAd = newAd
        }
        // Equal priority keeps the existing ad; a replaced ad is marked for removal only when it
        // is not currently on screen.
        newAd.adPriority > existing.adPriority -> {
            if (!existing.isShowing) {
                existing.isRemove = true
            }
            AdCache.cachedAd = newAd
        }
    }
}
