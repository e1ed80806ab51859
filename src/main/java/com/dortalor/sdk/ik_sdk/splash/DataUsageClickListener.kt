/*
 * Shows the data-usage screen with no listener, then loads it again with the given show listener.
 */
package com.dortalor.sdk.ik_sdk.splash

import app.ads.callbacks2.AdsShowListener
import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class DataUsageClickListener(
    val activity: Activity,
    val listener: AdsShowListener
) {

    suspend fun run(scope: CoroutineScope){
        SplashAdManager.showDataUsage(activity, null)
        SplashAdManager.loadDataUsage(activity, listener)
    }
}
