/*
 * Preloads adapter entries in order and reports one result to listener. The loop runs as an async
 * job on Dispatchers.Default, launched from the receiver scope; the scope field only goes to the
 * repository. The repository also gets a LoadResultListener that holds listenerRes. A success from
 * the loop is reported at once. Otherwise the code waits on listenerRes, and false there leads to
 * NO_AD_FROM_SERVER.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// region PreloadAllCoroutine

class PreloadAllCoroutine(
    private val repository: AdRepository,
    private val scope: CoroutineScope,
    private val listener: AdLoadListener,
    private val dtoIterator: Iterator<IKAdapterDto>,
) {
    suspend fun CoroutineScope.run() {
        val preloadRes =
            async(kotlinx.coroutines.Dispatchers.Default) {
                var i = true
                while (dtoIterator.hasNext() && i) {
                    val dto = runCatching { dtoIterator.next() }.getOrNull()
                    if (dto != null) {
                        if (dto.enablePreload == true) {
                            // i becomes false at the first preloadAd that returns true, which ends
                            // the loop. Entries whose enablePreload is false or null are skipped.
                            i = !repository.preloadAd(scope, dto)
                        }
                    }
                }

                // An empty iterator, or one with no successful preload, yields false.
                return@async !i
            }

        val listenerRes = CompletableDeferred<Boolean>()
        repository.addLoadResultListener(scope, LoadResultListener(listenerRes))

        if (preloadRes.await()) {
            listener.onAdLoaded()
        } else if (listenerRes.await()) {
            listener.onAdLoaded()
        } else {
            listener.onAdLoadFail(
                error = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
            )
        }
    }
}

// endregion
