package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.callbacks.RewardAdManager

/**
 * Passes the result of the [RewardAdManager] readiness check to [callback].
 */
private suspend fun loadConfigCoroutine(callback: (Boolean) -> Unit) {
    callback(RewardAdManager.isAnyAdReady(false))
}
