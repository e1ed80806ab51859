/*
 * Fetches open-ad data from the splash repository, or null when no repository is set.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

internal suspend fun fetchOpenDto(): IKSdkOpenDto? {
    val repository = SplashAdManager.adRepository.value
    return repository?.loadOpen()
}
