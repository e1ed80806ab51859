/*
 * Loads a splash ad for an activity and passes it back through a shared Ref holder.
 */
package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import app.ads.callbacks2.AdsShowListener
import kotlin.jvm.internal.Ref

internal suspend fun loadActivityAd(
    holder: Ref.ObjectRef<BaseAd?>,
    activity: Activity,
    adsShowListener: AdsShowListener,
) {
    // Overwrites any value the holder held before.
    holder.element = SplashAdManager.loadSplashAd(
        activity = activity,
        adsShowListener = adsShowListener,
    )
}
