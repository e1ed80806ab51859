package com.dortalor.sdk.ik_sdk.ads6

// ────────────────────────────────────────────────
//  AdMob
// ────────────────────────────────────────────────

internal suspend fun loadAdMob(force: Boolean): Boolean =
    AdsManager.adMobLoader.value.isAdAvailable(force, 4)
