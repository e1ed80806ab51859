/*
 * Runs FairBidRewardedAdapter.loadAd on a Default-dispatcher scope while the static
 * AdFairBidUtils.initialized flag is false. The listener pushes failures into a bounded blocking
 * queue so the test thread can wait with a timeout. The first test measures how long the adapter
 * waits before failing. The second sets the flag during that wait and checks that a single result
 * follows.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads2.AdFairBidUtils
import com.dortalor.sdk.ik_sdk.ads2.FairBidRewardedAdapter
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** FairBid's rewarded loader before FairBid has started: it retries after 2 s + 1.2 s, then fails NETWORK_NOT_INITIALIZED; started within 2 s, it loads once. */
class RetryBackoffTest {
    @Test
    fun waitsThenFailsNotInitialized() {
        // initialized is static state shared across tests, so each test sets it first and the
        // second test also restores it.
        AdFairBidUtils.initialized = false
        val errors = ArrayBlockingQueue<IKAdError>(2)
        val start = System.currentTimeMillis()
        FairBidRewardedAdapter().loadAd(CoroutineScope(Dispatchers.Default), IKAdapterDto("fairbid", adData = arrayListOf(IKAdUnitDto("placement", 1))), object : AdLoadListener {
            override fun onAdLoaded() {}
            override fun onAdLoadFail(error: IKAdError) { errors.add(error) }
        })
        // poll returns null after 8 s with nothing queued, and !! then fails the test.
        val error = errors.poll(8, TimeUnit.SECONDS)!!
        val elapsed = System.currentTimeMillis() - start
        // The failure may not come before both waits have passed: 2000 + 1200 = 3200 ms.
        assertTrue("failed after $elapsed ms", elapsed >= 3200)
        assertEquals(IKSdkErrorCode.NETWORK_NOT_INITIALIZED.code, error.code)
    }

    @Test
    fun startedDuringTheWaitLoadsOnce() {
        AdFairBidUtils.initialized = false
        val errors = ArrayBlockingQueue<IKAdError>(2)
        // No ad units are given, so once the network counts as started the load ends with
        // NO_DATA_TO_LOAD_AD.
        FairBidRewardedAdapter().loadAd(CoroutineScope(Dispatchers.Default), IKAdapterDto("fairbid"), object : AdLoadListener {
            override fun onAdLoaded() {}
            override fun onAdLoadFail(error: IKAdError) { errors.add(error) }
        })
        // Set right after the call, well inside the first 2 s wait, so the adapter's next check
        // finds the network started.
        AdFairBidUtils.initialized = true
        try {
            assertEquals(IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code, errors.poll(8, TimeUnit.SECONDS)!!.code)
            // A second poll that stays empty for 2 s shows the load reported only once.
            assertNull(errors.poll(2, TimeUnit.SECONDS))
        } finally {
            // Restored in finally so a failed assertion does not leave the flag true for later
            // tests.
            AdFairBidUtils.initialized = false
        }
    }
}
