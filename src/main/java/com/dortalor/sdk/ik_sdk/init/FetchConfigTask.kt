package com.dortalor.sdk.ik_sdk.init

import kotlinx.coroutines.CoroutineScope

// ---------------------------------------------------------------------------
// Internal utilities
// ---------------------------------------------------------------------------

suspend fun CoroutineScope.fetchConfigTask() = AdPreloadChecker.fetchConfig()
