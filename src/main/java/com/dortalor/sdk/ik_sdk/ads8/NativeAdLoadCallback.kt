/*
 * Turns a native load result into a loaded-ad object through owner.createLoadedAd and reports it,
 * or the error, once to the pending AdLoadCallback before clearing it. The built ad is stored in
 * the shared listenerRef, so other holders of that ref can see it.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import kotlin.jvm.internal.Ref

internal class NativeAdLoadCallback(
    private val listenerRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val owner: CachedAdLoader,
    private val index: Int,
    private val adUnitDto: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val adUnitId: String
) : AdLoadCallback2 {

    override fun onLoaded(result: Any) {
        // This cast throws unless result is a NativeMaxAdResult, which is what NativeAdListener
        // passes.
        listenerRef.element = owner.createLoadedAd(index, result as NativeMaxAdResult, adUnitDto)
        callbackRef.element?.onAdLoaded(owner, scope, listenerRef.element, adUnitId, null)
        callbackRef.element = null

        // The ad is cached even if callbackRef was already cleared, so a late success is still
        // kept.
        AdCache.putCachedAd(listenerRef.element)
    }

    override fun onFailed(error: IKAdError) {
        callbackRef.element?.onAdLoadFail(owner, error, adUnitId)
        callbackRef.element = null
    }
}
