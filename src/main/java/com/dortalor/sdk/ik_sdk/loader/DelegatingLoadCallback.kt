/*
 * Adapts AdCallback results to the AdLoadListener held in a shared reference. The network name and
 * ad object are dropped, and the reference is cleared after each call, so a later result through
 * the same holder finds null.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import kotlin.jvm.internal.Ref

class DelegatingLoadCallback(
    private val delegate: Ref.ObjectRef<AdLoadListener?>,
) : AdCallback {

    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
        delegate.element?.onAdLoadFail(error)
        delegate.element = null
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        delegate.element?.onAdLoaded()
        delegate.element = null
    }
}
