/*
 * Starts one ad load for an adapter by logging and handing the scope, context and adapter to the
 * AdNetworkLoader. The caller's listener is reached only through the shared reference, which the
 * LoadAdCallback clears after the first result.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.network.AdNetworkLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class LoadAdCoroutine(
    private val loader: AdNetworkLoader,
    private val scope: CoroutineScope,
    private val context: Context,
    private val adapter: IKAdapterDto,
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>,
) {

    suspend fun run() {
        loader.log("loadAd run")
        loader.loadAd(
            scope = scope,
            context = context,
            adapter = adapter,
            callback = LoadAdCallback(
                callbackRef = callbackRef,
                logger = loader,
            )
        )
    }
}
