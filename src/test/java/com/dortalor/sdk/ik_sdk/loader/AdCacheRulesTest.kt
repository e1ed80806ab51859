/*
 * Drives the ad loaders with fake networks whose loadCoreAd answers at once, so no ad library
 * runs. AdCacheRulesTest checks a single network loader. Units are tried in descending ad priority
 * until one fills, and the loaded ad is kept in cacheList until it is older than the age limit
 * passed in. A config with no units fails with NO_DATA_TO_LOAD_AD. AdFormatLoadRulesTest checks
 * the format layer: getAdsForScreen returns null without config, and otherwise the enabled
 * adapters by show priority, which then feed the sequential and parallel loads.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A network loader on plain units: tried highest priority first until one loads; the cache keeps only valid ads. */
class AdCacheRulesTest {
    /**
     * Fills only the unit ids in fills and records every id it is asked to load, so the test sees
     * both the order and where loading stopped.
     */
    private class FakeNetwork(private val fills: Set<String>) : AdCacheManager(AdNetwork.AD_MOB) {
        val tried = ArrayList<String>()
        override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
            tried += adUnit.adUnitId!!
            // The loaded ad carries the unit's ad priority (0 when missing) and a load time of
            // now, which the age checks below count from.
            if (adUnit.adUnitId in fills) callback.onAdLoaded(adNetwork.value, IKSdkBaseLoadedAd(adUnit.adUnitId, Any(), adUnit.adPriority ?: 0).apply { lastTimeLoaded = System.currentTimeMillis() })
            else callback.onAdFailedToLoad(adNetwork.value, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    @Test
    fun priorityOrderAndCacheValidity() = runBlocking {
        val net = FakeNetwork(setOf("mid"))
        var result = ""
        val listener = object : AdLoadListener {
            override fun onAdLoaded() { result = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { result = "fail ${error.code}" }
        }
        // The priorities are low 1, high 9 and mid 5, so the order is high, mid, low. High fails
        // and mid fills, so low is never tried.
        val dto = IKAdapterDto("admob", adData = arrayListOf(IKAdUnitDto("low", 1), IKAdUnitDto("high", 9), IKAdUnitDto("mid", 5)))
        net.loadAdapter(this, dto, listener)
        assertEquals(listOf("high", "mid"), net.tried)
        assertEquals("loaded", result)
        assertTrue(net.isAdReady(5, 1, 4))

        net.cacheList.single().lastTimeLoaded -= 5 * 3600_000L   // five hours old
        assertTrue(net.isAdAvailable(false, 0))                   // no age limit: still valid
        assertFalse(net.isAdAvailable(false, 4))                  // older than 4 h: dropped
        assertTrue(net.cacheList.isEmpty())

        // An adapter without adData gives the loader no units to try.
        net.loadAdapter(this, IKAdapterDto("admob"), listener)
        assertEquals("fail ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code}", result)
    }
}

/** A format manager on plain configs: enabled adapters by show priority, "seq" stops at the first that loads. */
class AdFormatLoadRulesTest {
    @Test
    fun sequentialAndParallelLoads() = runBlocking {
        val admob = FakeNet(AdNetwork.AD_MOB, fill = false)
        val manager = FakeNet(AdNetwork.AD_MANAGER, fill = true)
        // An anonymous format routes admob and ad_manager to the fakes. awaitConfigDto returns
        // null, so only the config set by hand below is used.
        val format = object : AdCacheClearer() {
            override val format = com.dortalor.android.sdk.data.dto.pub.IKAdFormat.values().first()
            override val adMobLoader: AdCacheManager = admob
            override val managerLoader: AdCacheManager = manager
            override suspend fun awaitConfigDto() = null
        }
        var result = ""
        val listener = object : AdLoadListener {
            override fun onAdLoaded() { result = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { result = "fail ${error.code}" }
        }
        format.preloadAds()
        assertEquals(null, format.getAdsForScreen("home"))   // no config: nothing to load

        fun unit() = arrayListOf(IKAdUnitDto("u", 1))
        // The show priorities are 1, 9 and 5. The disabled max adapter is left out, and admob (5)
        // comes before ad_manager (1).
        format.config = com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto(adapters = arrayListOf(
            IKAdapterDto("ad_manager", showPriority = 1, adData = unit()), IKAdapterDto("max", showPriority = 9, enable = false),
            IKAdapterDto("admob", showPriority = 5, adData = unit())))
        val adapters = format.getAdsForScreen("home")!!
        assertEquals(listOf("admob", "ad_manager"), adapters.map { it.adNetwork })
        // Sequential: admob fails and ad_manager fills, so each fake is called once and the
        // listener ends on loaded.
        format.loadSequential(this, adapters, listener)
        assertEquals("loaded", result)
        assertEquals(listOf(1, 1), listOf(admob.calls, manager.calls))
        // Only admob is passed here, and it never fills, so the listener's last word is
        // NO_AD_FROM_SERVER.
        format.loadParallel(this, 1, adapters.take(1), listener)
        assertEquals("fail ${IKSdkErrorCode.NO_AD_FROM_SERVER.code}", result)
    }

    /**
     * Counts its calls and either always fills or always fails. The ads it makes have no priority
     * and no load time set.
     */
    private class FakeNet(network: AdNetwork, val fill: Boolean) : AdCacheManager(network) {
        var calls = 0
        override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
            calls++
            if (fill) callback.onAdLoaded(adNetwork.value, IKSdkBaseLoadedAd(adUnit.adUnitId, Any()))
            else callback.onAdFailedToLoad(adNetwork.value, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }
}
