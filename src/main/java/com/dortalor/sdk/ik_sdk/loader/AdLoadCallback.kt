/*
 * Adapts a network's load result for one ad unit to the loader's AdCallback. A loaded ad gets the
 * loader's network and the current time before it is passed on, a missing ad becomes a failure,
 * and every failure is logged with the unit id.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import kotlinx.coroutines.CoroutineScope

/**
 * One unit's pending load at a network: the network's listener answers through it once (the caller
 * clears its ref after the first answer), stamping the loaded ad before the loader's callback hears it.
 */
class AdLoadCallback(private val tag: String, private val adUnit: IKAdUnitDto, private val callback: AdCallback) {
    fun onRequestSent(loader: AdCacheManager, logTag: String) =
        loader.logMessage("loadCoreAd request sent unit=${adUnit.adUnitId} screen=$logTag")

    fun onAdLoaded(loader: AdCacheManager, scope: CoroutineScope, ad: IKSdkBaseLoadedAd?, placement: String?, extra: Any?) {
        // Routing through onAdLoadFail logs the null case like any other failure, with
        // NO_AD_FROM_SERVER.
        if (ad == null) return onAdLoadFail(loader, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), placement)
        ad.adNetwork = loader.adNetwork.value
        ad.lastTimeLoaded = System.currentTimeMillis()
        // The tag, not the loader's network, is what the callback receives as its network name.
        callback.onAdLoaded(tag, ad)
    }

    fun onAdLoadFail(loader: AdCacheManager, error: IKAdError, placement: String?) {
        loader.logMessage("loadCoreAd fail unit=${adUnit.adUnitId} screen=$placement $error")
        callback.onAdFailedToLoad(tag, error)
    }
}
