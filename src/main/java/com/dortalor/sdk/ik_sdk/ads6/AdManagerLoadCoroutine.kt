package com.dortalor.sdk.ik_sdk.ads6

// ────────────────────────────────────────────────
//  AdManager
// ────────────────────────────────────────────────

internal suspend fun loadAdManager(force: Boolean): Boolean =
    AdsManager.adManagerLoader.value?.isAdAvailable(force, 4) ?: false
