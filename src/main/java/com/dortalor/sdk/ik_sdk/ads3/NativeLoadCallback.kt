/*
 * Handles the result of one native ad load. A loaded ad is wrapped by the loader, stored in the
 * shared holder, reported to the result listener and then put into AdCache, while a failure only
 * goes to the listener. Either way the listener is cleared, so it hears at most one outcome.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class NativeLoadCallback(
    private val resultHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val loader: AdManagerLoader3,
    private val position: Int,
    private val adUnit: IKAdUnitDto,
    private val listenerHolder: Ref.ObjectRef<AdLoadResultListener?>,
    private val coroutineScope: CoroutineScope,
    private val screen: String,
) : AdLoadCallback<NativeAd> {
    override fun onLoaded(result: NativeAd) {
        resultHolder.element = loader.deliverNativeAd(position, result, adUnit)
        listenerHolder.element?.onAdLoaded(loader, coroutineScope, resultHolder.element!!, screen, null)
        listenerHolder.element = null
        // The ad is cached even when no listener was waiting, since the holder is filled
        // regardless of the listener.
        AdCache.putCachedAd(resultHolder.element!!)
    }

    override fun onFailed(error: IKAdError) {
        listenerHolder.element?.onAdLoadFailed(loader, error, screen)
        listenerHolder.element = null
    }
}
