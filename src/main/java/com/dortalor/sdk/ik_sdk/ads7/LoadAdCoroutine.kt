/*
 * Starts a native ad request for one unit and routes its result back through a chain of callbacks
 * that share Ref holders. After two early exits that report failure, it builds an intermediate
 * loader callback, a NativeLoadCallback and an AdLoadListener, issues the request and then reports
 * that it was sent.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun AdController.loadAdCoroutine(
    unit: String,
    callback: AdCallback,
    adController: AdController,
    isOn: Boolean,
    adUnit: IKAdUnitDto,
    context: Context,
    placement: String,
    index: Int,
    scope: CoroutineScope
) {
    // A blank unit id cannot be requested, so the caller gets NO_DATA_TO_LOAD_AD and no request is
    // made.
    if (unit.isBlank()) {
        callback.onAdFailed(
            adController.screenName,
            IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD),
        )
        adController.logMessage("loadCoreAd unit empty")
        return
    }
    // When isOn is false and checkCachedAd reports an ad for this priority and cache size, with
    // missing values counting as 0, the load is skipped with READY_CURRENT_AD.
    if (!isOn && adController.checkCachedAd(
            adUnit.adPriority ?: 0,
            adUnit.cacheSize ?: 0,
            8,
        )
    ) {
        AdLogger.log("cnnnnad_show") { adController.describeSize() }
        callback.onAdFailed(adController.screenName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
        adController.logMessage("loadCoreAd an ad ready")
        return
    }
    adController.logMessage("loadCoreAd start")
    val intermediateCallback = AdLoadCallback(
        adController.screenName,
        adUnit,
        callback
    )
    // The holder lets NativeLoadCallback clear the intermediate callback after its single report.
    val callbackHolder = Ref.ObjectRef<AdLoadCallback?>().also { it.element = intermediateCallback }
    val captured = Ref.ObjectRef<Any?>()
    val wrapped = Ref.ObjectRef<com.dortalor.sdk.ik_sdk.listener.AdLoadCallback<NativeAd>?>()
    wrapped.element = NativeLoadCallback(
        captured, adController, index, adUnit, callbackHolder, scope, placement
    )
    val builder = AdLoader.Builder(context, unit)
        .forNativeAd(NativeAd.OnNativeAdLoadedListener { nativeAd ->
            onNativeAdLoaded(
                wrapped,
                nativeAd
            )
        }).withNativeAdOptions(
            NativeAdOptions.Builder().setVideoOptions(
                VideoOptions.Builder().setStartMuted(true).build()
            ).build()
        )
    val loader = builder.withAdListener(
        AdLoadListener(adController, wrapped, captured)
    ).build()
    loader.loadAd(AdRequest.Builder().build())
    // This runs through the holder after loadAd returns, so it is skipped if a result has already
    // cleared the holder.
    callbackHolder.element?.onRequestSent(adController, placement)
}

private fun AdController.describeSize(): String =
    "size=${this.getCachedAds().size}"

private fun AdController.onNativeAdLoaded(
    cb: Ref.ObjectRef<com.dortalor.sdk.ik_sdk.listener.AdLoadCallback<NativeAd>?>,
    nativeAd: NativeAd?,
) {
    // Only the first loaded native ad is forwarded, because clearing the holder makes later calls
    // find null.
    cb.element?.onAdLoaded(nativeAd as NativeAd)
    cb.element = null
}
