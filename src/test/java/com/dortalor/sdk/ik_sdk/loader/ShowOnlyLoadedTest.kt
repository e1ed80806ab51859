/*
 * Checks that a widget loader's showAd hands only cached ads to showAdWithAdObject. The fake
 * loader never loads anything and records each unit id it is asked to show, while the listener
 * records show-failure codes. Three shows run in turn, each inside its own coroutineScope so it
 * completes before the next. The first runs on an empty cache, and the other two run after one
 * fresh ad is saved. The test expects one show and two NOT_VALID_ADS_TO_SHOW failures, so showing
 * the ad takes it out of the cache.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A widget loader shows only what loaded: an empty cache answers NOT_VALID_ADS_TO_SHOW, a cached ad is shown once. */
class ShowOnlyLoadedTest {
    @Test
    fun showsOnlyCachedAds() = runBlocking {
        val shown = ArrayList<String?>()
        val loader = object : AdNetworkLoader(AdNetwork.AD_MAX) {
            // The empty body means nothing is ever loaded, so the cache holds only what the test
            // saves.
            override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {}
            override fun showAdWithAdObject(adReady: IKSdkBaseLoadedAd, screen: String, scriptName: String, showAdListener: AdEventListener3) { shown += adReady.unitId }
        }
        val errors = ArrayList<Int>()
        val listener = object : AdEventListener3 {
            override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {}
            override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {}
            override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) { errors += error.code }
        }
        coroutineScope { loader.showAd(this, "home", listener) }
        // The load time of now keeps the ad's age from being the reason it is refused.
        loader.saveLoadedAd(IKSdkBaseLoadedAd("u1", Any(), 3).apply { lastTimeLoaded = System.currentTimeMillis() })
        coroutineScope { loader.showAd(this, "home", listener) }
        coroutineScope { loader.showAd(this, "home", listener) }
        assertEquals(listOf("u1"), shown)
        assertEquals(listOf(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.code, IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.code), errors)
    }
}
