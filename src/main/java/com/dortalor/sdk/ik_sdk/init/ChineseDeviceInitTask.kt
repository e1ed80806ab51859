/*
 * Initializes four ad managers, but only on a device the utility reports as Chinese and only while
 * the foreground manager's activity stack is empty.
 */
package com.dortalor.sdk.ik_sdk.init

import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.banner.AdComponents
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdManager
import kotlinx.coroutines.CoroutineScope

// ---------------------------------------------------------------------------
// Internal utilities
// ---------------------------------------------------------------------------

/** Initialize ad managers on Chinese devices while no activity is tracked. */
internal suspend fun CoroutineScope.chineseDeviceInitTask() {
    // Any exception is swallowed, so a failing initializer silently skips the ones after it
    // without reaching the caller.
    runCatching {
        if (IKUtils.isChineseDevice() && AppForegroundManager.activityStack.isEmpty()) {
            AdsManager.initialize()
            AdManager.initialize()
            AdComponents.initialize()
            RewardAdManager.initialize()
        }
    }
}
