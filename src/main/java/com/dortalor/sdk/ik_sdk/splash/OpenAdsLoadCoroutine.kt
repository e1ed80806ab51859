/*
 * Fetches open-ad data via loadWithRetry, logs its adapter count, then starts the open-ad load
 * with failures relayed to the caller.
 */
package com.dortalor.sdk.ik_sdk.splash

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.ads6.AdsManager

internal suspend fun loadOpenAds(adLoadCallback: AdLoadFailListener?) {
    val openDto = SplashAdManager.loadWithRetry(
        timeoutMs = 3_000L,
        pollIntervalMs = 300L,
        loader = ::fetchOpenDto,
    )
    SplashAdManager.log("loadFirstAds") { describeOpenSize(openDto) }
    // Loading runs even when openDto is null.
    AdsManager.openAdLoader.loadOpen(AdLoadCallbackRelay(adLoadCallback))
}

/** build dòng log */
internal fun describeOpenSize(openDto: IKSdkOpenDto?): String {
    // A null DTO or adapter list logs "prepare openSize=null"; three adapters log "prepare
    // openSize=3".
    val size = openDto?.adapters?.size
    return "prepare openSize=$size"
}
