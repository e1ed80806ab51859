package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.banner.AdSdkHolder
import kotlin.jvm.internal.Ref

/**
 * Stores the result of the [AdSdkHolder] readiness check in [target].
 */
private suspend fun loadBooleanCoroutine(target: Ref.ObjectRef<Boolean?>) {
    // The element stays null until this call returns, separating unset from false.
    target.element = AdSdkHolder.isAnyAdReady(false)
}
