package com.dortalor.sdk.ik_sdk.ads6

// ────────────────────────────────────────────────
//  AdMax
// ────────────────────────────────────────────────

internal suspend fun loadAdMax(force: Boolean): Boolean =
    AdsManager.adMaxLoader.value?.isAdAvailable(force, 4) ?: false
