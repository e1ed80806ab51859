package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdBase
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.util.launchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class  AdLoaderHelper : InterstitialAdBase(AdNetwork.PLAYGAP) {


    /**
     * Loads immediately once Playgap is initialized; otherwise loading is deferred until
     * initialization completes.
     */
    override fun loadAd(coroutineScope: CoroutineScope, adUnitData: IKAdapterDto?, listener: AdLoadListener?) {
        if (PlaygapInitState.isInitialized) {
            super.loadAd(coroutineScope, adUnitData, listener)
            return
        }
        // Chờ Playgap khởi tạo xong rồi mới load
        coroutineScope.launchCoroutine {
            // Polls every 500 ms with no upper bound, so the load never runs if initialization
            // never finishes; the wait ends only when the scope is cancelled.
            while (!PlaygapInitState.isInitialized) {
                delay(500)
            }
            super.loadAd(coroutineScope, adUnitData, listener)
        }
    }

    fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        adsListener: AdEventListener2,
    ) {
        // Showing runs on the main dispatcher because fullscreen ads need the UI thread.
        coroutineScope.launchCoroutine(Dispatchers.Main) {
            showFullscreenAd(activity, screen, adsListener)
        }
    }
    /**
     * Intentionally empty: this network's ads are shown only through showAd.
     */
    override suspend fun showAdSuspend(
        coroutineScope: CoroutineScope?,
        adUnitData: IKAdUnitDto?,
        createConfig: String?,
        showConfig: String?,
        showCount: Int,
        isAutoShow: Boolean,
        callback: AdCallback?
    ) {
        // Không làm gì với network này
    }
}
