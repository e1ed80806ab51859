/*
 * Relays an ad unit's load result to the result listener held in the shared listener reference,
 * then clears that reference. On success it first builds the loaded ad through MaxLoader from the
 * index, the native result and the ad unit. It stores that ad in the shared loaded-ad reference
 * and passes it on.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Ad unit listener. Forwards the load result or error to the pending listener, then clears it.
 */
internal class AdLoadResultCallback(
    private val loadedAdRef: Ref.ObjectRef<Any?>,
    private val adManager: MaxLoader,
    private val adIndex: Int,
    private val adUnit: IKAdUnitDto,
    private val listenerRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val placementId: String
) : AdLoadCallback {
    override fun onAdLoaded(ad: Any) {
        val wrapper = ad as NativeMaxAdResult
        // Other holders of this shared reference can read the built ad after this call returns.
        loadedAdRef.element = adManager.createLoadedAd(adIndex, wrapper, adUnit)
        val cb = listenerRef.element as AdLoadResultListener?
        cb?.onAdLoaded(
            adManager, scope, loadedAdRef.element as IKSdkBaseLoadedAd?, placementId, null
        )
        // With the reference cleared, a later load or failure callback finds null and notifies no
        // listener.
        listenerRef.element = null
    }

    override fun onAdLoadFailed(error: IKAdError) {
        val cb = listenerRef.element as AdLoadResultListener?
        cb?.onAdLoadFailed(adManager, error, placementId)
        listenerRef.element = null
    }
}
