package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * No-op [AdLoadListener] for the reload after a failed show.
 */
internal class NoOpAdLoadListener : AdLoadListener {
    /**
     * Results of this reload are ignored; nothing waits on it.
     */
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
