/*
 * Requests one Ad Manager native ad per call, with AdChoices placed at the bottom right, and hands
 * the result to the SDK's load callbacks. loadCoreAd records the start, refuses early on a missing
 * context, an empty unit id or a ready cached ad, then builds an AdLoader whose native-ad path and
 * AdLoadListener share one callback ref. The per-unit callback ref goes into NativeAdLoadCallback
 * and is read again after loadAd to send onRequestSent.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import com.dortalor.sdk.ik_sdk.loader.AdLoadCallback as UnitLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.BaseNativeAdLoader
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Native ad loader for the Google Ad Manager ad network.
 */
public class AdManagerNativeLoader : BaseNativeAdLoader(AdNetwork.AD_MANAGER) {
    /**
     * Loads a single native ad. It returns early without loading if there is no app context, if
     * the unit id is blank, or if the cache already holds a ready ad. Unless skipCache is set, the
     * cache check may wait first.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        scriptName: String,
        extra: String,
        priority: Int,
        skipCache: Boolean,
        callback: AdCallback
    ) {
        log("loadCoreAd pre start")
        // The time is taken before any check, so a refused load still records its start with this
        // time.
        val loadStartTime = System.currentTimeMillis()
        // A null id becomes "", so it is caught by the empty check below.
        val adUnitId = adUnitDto.adUnitId?.trim()?.toString().orEmpty()
        AdCacheManager.recordLoadStart(
            this, loadStartTime, adUnitDto.adPriority ?: 0,
            adUnitId, scriptName
        )

        // Missing context is reported through the callback and no request is made.
        val context: Context = SdkInit.appContext ?: run {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            return
        }

        // Only an empty id is refused; trim above makes a whitespace-only id empty too. Unlike the
        // app-open and interstitial loaders, this error code is NO_DATA_TO_LOAD_AD.
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(
                loadKey,
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            log("loadCoreAd unit empty")
            return
        }

        // A true result from isAdReady means a ready ad is cached, so the load is refused with
        // READY_CURRENT_AD. A missing cache size counts as 0.
        if (!skipCache && isAdReady(adUnitDto.adPriority ?: 0, (adUnitDto.cacheSize ?: 0), 8)) {
            callback.onAdFailedToLoad(loadKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // callbackRef holds the per-unit callback that NativeAdLoadCallback receives, and it is
        // read again after loadAd for onRequestSent.
        val callbackRef = Ref.ObjectRef<UnitLoadCallback?>()
        callbackRef.element = UnitLoadCallback(loadKey, adUnitDto, callback)
        // adRef starts empty and is shared by NativeAdLoadCallback and AdLoadListener.
        val adRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        // One ref is shared by the native-ad path and AdLoadListener, so success and failure each
        // consume it once.
        val nativeCallbackRef = Ref.ObjectRef<AdLoadCallback<NativeAd>?>()
        nativeCallbackRef.element =
            NativeAdLoadCallback(adRef, this, adUnitDto.adPriority ?: 0, adUnitDto, callbackRef, scope, scriptName)

        // The builder uses the app context checked above and the trimmed unit id.
        val builder = AdLoader.Builder(context, adUnitId)
        // Each delivered NativeAd goes through deliverNativeAd with the shared callback ref.
        builder.forNativeAd { unifiedNativeAd -> deliverNativeAd(nativeCallbackRef, unifiedNativeAd) }

        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
            .build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(AdLoadListener(this, nativeCallbackRef, adRef))
            .build()
        // A fresh AdManagerAdRequest is sent. Unlike the app-open and interstitial loaders, this
        // call is not wrapped in withContext(Dispatchers.Main), so it runs on the caller's
        // dispatcher.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
        // onRequestSent runs after loadAd is issued. It is skipped if a synchronous result has already
        // cleared callbackRef.
        callbackRef.element?.onRequestSent(this, scriptName)
    }

    private companion object {
        private fun deliverNativeAd(
            callbackRef: Ref.ObjectRef<AdLoadCallback<NativeAd>?>,
            unifiedNativeAd: NativeAd
        ) {
            // Cleared after delivery so AdLoadListener ignores a later failure for this load.
            callbackRef.element?.onAdLoaded(unifiedNativeAd)
            callbackRef.element = null
        }
    }
}
