/*
 * Relays the result of a backup ad load to the listener held in a shared reference, then clears
 * the loading flag and empties the reference so a later callback finds no listener; a loaded ad is
 * also saved in its own coroutine.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BackupAdListener(
    private val loader: AdCacheManager,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope
) : AdCallback {
    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        loader.logError("loadBackupAd onAdFailedToLoad $error")
        listenerRef.element?.onAdLoadFail(error)
        loader.isLoading = false
        listenerRef.element = null
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        loader.log("loadBackupAd onAdLoaded")
        listenerRef.element?.onAdLoaded()
        val handler = SaveLoadedAdCoroutine(loader, ad)
        // The SupervisorJob replaces the scope's job as parent, so cancelling the scope does not
        // cancel the save.
        scope.launch(SupervisorJob()) {
            handler.run()
        }
        loader.isLoading = false
        listenerRef.element = null
    }
}
