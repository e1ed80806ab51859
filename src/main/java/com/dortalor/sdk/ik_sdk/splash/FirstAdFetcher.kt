/*
 * Returns the first-ad config from the repository held in SplashAdManager.firstAdFlow, or null
 * when that flow holds no repository.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal suspend fun fetchFirstAd(): IKSdkFirstAdDto? {
    val dataRepository = SplashAdManager.firstAdFlow.value ?: return null
    return dataRepository.loadFirstAd()
}
