/*
 * Stores in the shared reference the result of SplashAdManager.waitUntil (1000 ms timeout, 200 ms
 * polling), then logs the step and calls AdsManager's getFirstAdType.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlin.jvm.internal.Ref

internal class DelayedSplashLoader(private val ref: Ref.ObjectRef<IKSdkFirstAdDto?>) {
    suspend fun load() {
        ref.element = SplashAdManager.waitUntil(
            timeoutMs = 1000L, pollIntervalMs = 200L,
            loader = ::fetchFirstAd,
        )
        SplashAdManager.logStep("loadSplashScreenAdCore") { "start with delay 1" }
        AdsManager.adLoader.getFirstAdType()
    }
}
