package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlin.jvm.internal.Ref

internal class DelayedSplashLoader(private val ref: Ref.ObjectRef<FirstAdProvider?>) {
    suspend fun load() {
        // Polls for at most about 1000 ms at 200 ms steps, roughly five attempts; the result,
        // possibly null, lands in ref.
        ref.element = SplashAdManager.pollUntil(
            deadlineMs = 1000L, intervalMs = 200L,
            action = FirstAdFetcher(),
        )
        SplashAdManager.logStep("loadSplashScreenAdCore") { "start with delay 1" }
        AdsManager.adLoader.getFirstAdType()
    }
}
