/*
 * Picks one of three routes for an adapter request. If enablePreload is true, the request is
 * preloaded through the AdCacheManager. Otherwise, if adData is non-empty, one unit is selected
 * from it and loaded. If neither applies, the request fails at once. Load callbacks are handed the
 * shared listenerRef rather than the listener itself.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * WaterFall: enablePreload hoặc select preload ad rồi loadAdUnit.
 */
internal class WfAdLoadJob(
    private val dto: IKAdapterDto,
    private val adLoader: AdCacheManager,
    private val scope: CoroutineScope,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val context: Context,
) {
    suspend fun run() {
        // enablePreload is nullable, and only an explicit true takes the preload route.
        if (dto.enablePreload == true) {
            adLoader.preload(
                coroutineScope = scope,
                request = dto,
                adLoadListener = DelegatingAdLoadListener(listenerRef),
            )
        } else if (!dto.adData.isNullOrEmpty()) {
            adLoader.log("loadWFAd s=${dto.adData?.size}")
            // Unit selection runs on the dispatcher held by kotlinx.coroutines.Dispatchers.Default, then resumes on the
            // caller's context.
            val selectedAdUnit = withContext(kotlinx.coroutines.Dispatchers.Default) {
                SelectPreloadAdCoroutine(dto).run()
            }
            // When selection yields null, nothing is loaded and the listener is not called.
            if (selectedAdUnit != null) {
                // A missing showPriority becomes 0. A missing adNetwork gives the trace status
                // load_unknown.
                val priority = dto.showPriority ?: 0
                val traceStatus = "load_${dto.adNetwork ?: "unknown"}"
                adLoader.loadAdUnit(
                    coroutineScope = scope,
                    adDto = selectedAdUnit,
                    priority = priority,
                    traceStatus = traceStatus,
                    callback = DelegatingLoadCallback(listenerRef),
                )
            }
        } else {
            // Clearing the ref after the failure report stops this listener from being called
            // again through it.
            listenerRef.element?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            listenerRef.element = null
        }
    }
}
