package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.loader2.AdManager
import kotlin.jvm.internal.Ref

/**
 * Stores the result of the [AdManager] readiness check in [target].
 */
private suspend fun loadBooleanFlagCoroutine(target: Ref.ObjectRef<Boolean?>) {
    // The element stays null until this call returns, separating unset from false.
    target.element = AdManager.isAnyAdReady(false)
}
