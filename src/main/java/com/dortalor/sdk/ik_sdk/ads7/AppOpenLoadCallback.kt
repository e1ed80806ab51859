/*
 * Receives the result of an app-open ad load and passes it on to the listener held in listenerRef.
 * On success it wraps the ad through loader.createLoadedAd, stores the wrapper in loadedAdRef, and
 * hands it with callbackInfo to the listener. On failure it wraps the error in IKAdError. Both
 * paths then clear listenerRef.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlin.jvm.internal.Ref

internal class AppOpenLoadCallback(
    private val loader: AdMobLoader,
    private val listenerRef: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitId: String,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackInfo: CoroutineScope
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        loader.logMessage("loadCoreAd onAdFailedToLoad, $p0")
        listenerRef.element?.onAdLoadFail(loader, IKAdError(p0), adUnitId)
        // Clearing the shared reference means any later callback through this ref finds null and
        // notifies nobody, so the listener hears one outcome.
        listenerRef.element = null
    }

    override fun onAdLoaded(p0: AppOpenAd) {
        super.onAdLoaded(p0)
        loader.logMessage("loadCoreAd onAdLoaded")
        // The wrapper is stored before notifying, so loadedAdRef already holds it while the
        // listener runs.
        loadedAdRef.element = loader.createLoadedAd(priority, p0, adUnit)
        listenerRef.element?.onAdLoaded(loader, callbackInfo, loadedAdRef.element, adUnitId, null)
        listenerRef.element = null
    }
}
