/*
 * Passes a native ad load result to the loader's callback held in callbackRef, delivering at most
 * one outcome. On success, the ad is wrapped by loader.createLoadedAd and stored in the shared
 * adRef, then passed on with the scope and script name. A failure is passed on unchanged. Both
 * paths clear callbackRef, so later results reach no callback.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback as LoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

public final class NativeAdLoadCallback(
    private final val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private final val loader: AdManagerNativeLoader,
    private final val priority: Int,
    private final val adUnit: IKAdUnitDto,
    private final val callbackRef: Ref.ObjectRef<LoadCallback?>,
    private final val scope: CoroutineScope,
    private final val scriptName: String
) : AdLoadCallback<NativeAd> {
    override fun onAdLoaded(ad: NativeAd) {
        // The ad is stored before the callback runs, so the callback receives it through
        // adRef.element. It stays stored even when no callback remains.
        adRef.element = loader.createLoadedAd(priority, ad, adUnit)
        val callback = callbackRef.element
        if (callback != null) {
            callback.onAdLoaded(
                loader,
                scope,
                adRef.element,
                scriptName,
                null
            )
        }
        // Clearing the reference ensures that a repeated load or a later failure cannot report a
        // second outcome.
        callbackRef.element = null
    }

    override fun onAdFailedToLoad(result: IKAdError) {
        val callback = callbackRef.element
        if (callback != null) {
            callback.onAdLoadFail(loader, result, scriptName)
        }
        callbackRef.element = null
    }
}
