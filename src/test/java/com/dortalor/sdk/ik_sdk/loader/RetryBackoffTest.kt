package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads2.AdLoadRetryTask
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** FairBid's load retry: 2 s, then 1.2 s more while FairBid has not started, then the load, which fails with no fill. */
class RetryBackoffTest {
    @Test
    fun waitsThenLoadsOnce() = runBlocking {
        val at = ArrayList<Long>()
        val start = System.currentTimeMillis()
        val loader = object : AdCacheManager(AdNetwork.AD_FAIR_BID) {
            override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, tag: String, index: Int, reload: Boolean, callback: AdCallback) {
                at += System.currentTimeMillis() - start
                callback.onAdFailedToLoad(adNetwork.value, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
        var failed: IKAdError? = null
        val listener = object : AdLoadListener {
            override fun onAdLoaded() {}
            override fun onAdLoadFail(error: IKAdError) { failed = error }
        }
        AdFairBidUtils.initialized = false
        AdLoadRetryTask(loader, this, IKAdapterDto("fairbid", adData = arrayListOf(IKAdUnitDto("u", 1))), listener).run()
        assertEquals(1, at.size)
        assertTrue("loaded at ${at[0]} ms", at[0] >= 3200)
        assertEquals(IKSdkErrorCode.NO_AD_FROM_SERVER.code, failed!!.code)
    }
}
