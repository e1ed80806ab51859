/*
 * Routes a MAX banner load outcome to the AdLoadResultHandler held in callbackRef, sharing state
 * with its creator through Ref holders. Success wraps the view with adapter.createLoadedAd and
 * stores it in loadedAdRef; failure reports onLoadFailed.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadResultHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class MaxLoadCallback(
    val adapter: AdMaxInlineController,
    val loadedAdRef: Ref.ObjectRef<Any?>,
    val priority: Int,
    val adUnit: IKAdUnitDto,
    val callbackRef: Ref.ObjectRef<AdLoadResultHandler?>,
    val coroutineScope: CoroutineScope,
    val screen: String,
    val adSize: IKAdSizeDto,
) : AdLoadCallback<MaxAdView> {
    override fun onAdLoaded(result: MaxAdView) {
        val view = result as MaxAdView
        adapter.log("loadCoreAd onAdLoaded")
        // Stored even when the handler was already consumed, so loadedAdRef holds the view from
        // the latest onAdLoaded call.
        loadedAdRef.element = adapter.createLoadedAd(priority, view, adUnit)
        callbackRef.element?:return
        callbackRef.element?.onLoaded(adapter, coroutineScope, loadedAdRef.element as IKSdkBaseLoadedAd?, screen, adSize)
        // Clearing the handler means only the first outcome is reported; a later load or failure
        // returns at the null check above.
        callbackRef.element = null
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        adapter.log("loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?:return
        callbackRef.element?.onLoadFailed(adapter, error, screen)
        callbackRef.element = null
    }
}
