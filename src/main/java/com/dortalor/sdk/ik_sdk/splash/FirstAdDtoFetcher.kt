package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

/**
 * Null both when firstAdFlow holds no value and when loadFirstAd returns null.
 */
internal class FirstAdDtoFetcher {

    /** Loads and returns the first-ad DTO, or null if unavailable. */
    suspend fun fetch(): IKSdkFirstAdDto? =
        SplashAdManager.firstAdFlow.value?.loadFirstAd()
}
