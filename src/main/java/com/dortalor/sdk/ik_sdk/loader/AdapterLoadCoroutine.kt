/*
 * Starts one adapter load on the cache manager. It marks the manager as loading and passes the
 * adapter DTO with a LoadCallbackWrapper, which clears that flag and the shared callback reference
 * when the load ends.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AdapterLoadCoroutine(
    private val loader: AdCacheManager,
    private val scope: CoroutineScope,
    private val context: Context,
    private val dto: IKAdapterDto,
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>
) {
    suspend fun load() {
        loader.isLoading = true
        loader.log("loadAd run")
        loader.loadAdapter(
            scope,
            dto,
            LoadCallbackWrapper(callbackRef, loader)
        )
    }
}
