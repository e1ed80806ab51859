package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/**
 * No-op [AdLoadListener] for the reload after an ad was shown.
 */
internal class NoOpAdLoadCallback : AdLoadListener {
    /**
     * Results of this reload are ignored; the shown ad's callback has already been answered.
     */
    override fun onAdLoaded() {}
    override fun onAdLoadFail(error: IKAdError) {}
}
