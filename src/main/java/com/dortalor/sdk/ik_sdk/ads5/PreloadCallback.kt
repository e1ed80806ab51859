package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * [AdLoadListener] that forwards load results to [KeyedLoadListener] from a coroutine launched
 * on [AdManager.scope].
 */
internal class PreloadCallback(private val owner: KeyedLoadListener) : AdLoadListener {

    /**
     * Each result is forwarded in its own coroutine, so this method returns before the owner
     * handles it, and a failure in the owner does not cancel the scope.
     */
    override fun onAdLoadFail(error: IKAdError) {
        AdManager.scope.launch(SupervisorJob()) { owner.onAdLoadFail(error) }
    }

    override fun onAdLoaded() {
        AdManager.scope.launch(SupervisorJob()) { owner.onAdLoaded() }
    }
}
