package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.sdk.AppLovinSdkUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the MAX banner [size] to [BaseActivity2].
 */
fun prepareAdSizeBlock(size: AppLovinSdkUtils.Size): suspend CoroutineScope.() -> Unit = {
    BaseActivity2.prepareAdSize(size)
}
