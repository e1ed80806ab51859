package com.dortalor.sdk.ik_sdk.banner

import kotlinx.coroutines.delay

/**
 * Fixed one-second wait that showBanner awaits before calling notifyEmpty.
 */
internal suspend fun bannerDelayCoroutine2() {
    delay(1000)
}
