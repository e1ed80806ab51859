package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Passes AppOpenAd load results to the shared AdLoadCallback held in loaderRef.
 */
internal class AppOpenLoadCallback(
    private val owner: AdManagerLoader,
    private val loaderRef: Ref.ObjectRef<AdLoadCallback?>,
    private val placement: String,
    private val resultRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        owner.log("loadCoreAd onAdFailedToLoad, $error")
        loaderRef.element?.onAdLoadFail(owner, IKAdError(error), placement)
        // Clearing the ref means a later callback finds null and does nothing, so the AdLoadCallback
        // gets at most one outcome.
        loaderRef.element = null
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        owner.log("loadCoreAd onAdLoaded")
        // resultRef is set before notifying, so anyone holding the ref sees the ad by the time
        // onLoadSuccess runs.
        resultRef.element = owner.createLoadedAd(priority, ad, adUnit)
        loaderRef.element?.onAdLoaded(owner, scope, resultRef.element, placement, null)
        loaderRef.element = null
    }
}
