/*
 * Passes a native-ad load result to the per-load unit callback kept in a shared ObjectRef. On
 * success it builds the loaded ad through AdCacheManager, stores it in adHolder and passes it on.
 * On failure it forwards the error. Nulling the callback holder afterwards turns any later result
 * into a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback as UnitLoadCallback
import kotlin.jvm.internal.Ref

class NativeLoadCallback2(
    val adHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val loader: AdCacheManager,
    val priority: Int,
    val adUnitDto: IKAdUnitDto,
    val callbackHolder: Ref.ObjectRef<UnitLoadCallback?>,
    val scope: CoroutineScope,
    val scriptName: String,
) : AdLoadCallback<NativeAd> {
    override fun onAdLoaded(ad: NativeAd) {
        // The loaded ad is built with the constructor's priority argument, not
        // adUnitDto.adPriority.
        adHolder.element = loader.createLoadedAd(priority, ad, adUnitDto)
        val cb = callbackHolder.element
        cb?.onAdLoaded(loader, scope, adHolder.element, scriptName, null)
        callbackHolder.element = null
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        val cb = callbackHolder.element
        cb?.onAdLoadFail(loader, error, scriptName)
        callbackHolder.element = null
    }
}
