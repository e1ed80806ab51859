/*
 * Starts one native-ad request with the Google Mobile Ads AdLoader, after two guard checks that
 * fail fast through the AdCallback. The result moves through mutable ObjectRef holders. The
 * native-ad handler passes the ad to NativeLoadCallback2, which builds the loaded ad and notifies
 * the unit callback, while AdLoadListener receives the same deliver and ad holders. The callback
 * holders are nulled after use, so each stage fires at most once.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.ads3.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback as UnitLoadCallback
import kotlin.jvm.internal.Ref

class NativeLoadJob(
    private val adUnitId: String,
    private val adListener: AdCallback,
    private val loader: AdMobCoreLoader,
    private val skipCache: Boolean,
    private val adUnitDto: IKAdUnitDto,
    private val context: Context,
    private val scriptName: String,
    private val priority: Int,
    private val scope: CoroutineScope,
) {
    suspend fun load() {
        // A blank id, whether empty or only whitespace, ends the load with NO_DATA_TO_LOAD_AD
        // before any request is built.
        if (adUnitId.isBlank()) {
            adListener.onAdFailedToLoad(loader.adNetwork.value, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            loader.logMessage("loadCoreAd unit empty")
            return
        }
        // Unless skipCache is set, an ad that is already ready ends the load with
        // READY_CURRENT_AD. A null priority or cache size counts as 0.
        if (!skipCache && loader.isAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 8)) {
            adListener.onAdFailedToLoad(loader.adNetwork.value, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            loader.logMessage("loadCoreAd an ad ready")
            return
        }
        loader.logMessage("loadCoreAd start")
        val callbackHolder = Ref.ObjectRef<UnitLoadCallback?>()
        callbackHolder.element = UnitLoadCallback(loader.adNetwork.value, adUnitDto, adListener)
        val adHolder = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val deliverHolder = Ref.ObjectRef<AdLoadCallback<NativeAd>?>()
        deliverHolder.element = NativeLoadCallback2(
            adHolder, loader, adUnitDto.adPriority ?: 0, adUnitDto,
            callbackHolder, scope, scriptName
        )
        val builder = AdLoader.Builder(context, adUnitId)
        // Every native ad goes through deliverNativeAd, which nulls the holder after forwarding,
        // so only the first ad reaches NativeLoadCallback2.
        builder.forNativeAd { nativeAd -> deliverNativeAd(deliverHolder, nativeAd) }
        val nativeAdOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
            .build()
        builder.withNativeAdOptions(nativeAdOptions)
        // The listener shares deliverHolder and adHolder with the native-ad path.
        val adLoader = builder
            .withAdListener(AdLoadListener(loader, deliverHolder, adHolder))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
        // This runs after loadAd. The safe call skips it if a result has already cleared the
        // holder.
        callbackHolder.element?.onRequestSent(loader, scriptName)
    }

    companion object {
        // hands the loaded ad to the pending callback once, then clears it
        private fun deliverNativeAd(
            deliverHolder: Ref.ObjectRef<AdLoadCallback<NativeAd>?>,
            it: NativeAd,
        ) {
            deliverHolder.element?.onAdLoaded(it)
            deliverHolder.element = null
        }
    }
}
