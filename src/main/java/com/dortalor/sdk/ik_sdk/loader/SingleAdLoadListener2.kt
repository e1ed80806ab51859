/*
 * Receives a single ad load result and, for a loaded ad, launches a coroutine in the given scope
 * to save it. It notifies the listener in the shared holder once and then clears the holder.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** [AdCallback] that stores the loaded ad and forwards the result to an [AdLoadListener]. */
class SingleAdLoadListener2(
    private val repository: AdCacheManager,
    private val callbackHolder: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
) : AdCallback {

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        repository.log("loadSingleAd onAdLoaded")
        // The save is launched and not awaited, so the listener may hear of success before the ad
        // is stored.
        scope.launch(bf.g0_2.f()) { ScopedBlockTask(SaveLoadedAdCoroutine(repository, ad)).run() }
        callbackHolder.element?.onAdLoaded()
        callbackHolder.element = null
    }

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        repository.logError("loadSingleAd onAdFailedToLoad $error")
        // An ad that is already current counts as loaded rather than as a failure.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            callbackHolder.element?.onAdLoaded()
        } else {
            callbackHolder.element?.onAdLoadFail(error)
        }
        callbackHolder.element = null
    }
}
