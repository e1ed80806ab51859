package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.fyber.fairbid.ads.ImpressionData

/** Events a loaded ad reports about itself, each with the network that serves it; revenue comes with the unit. */
interface AdEventListener {
    fun onAdShowed(adNetwork: String) {}
    fun onAdShowFail(adNetwork: String, error: IKAdError) {}
    fun onAdImpression(adNetwork: String) {}
    fun onAdClicked(adNetwork: String) {}
    fun onAdDismissed(adNetwork: String) {}
    fun onAdExpanded(adNetwork: String) {}
    fun onAdCompleted(adNetwork: String) {}
    /**
     * Every event defaults to empty. onImpression gets only the impression data, which may be
     * null, while onRevenuePaid also gets the unit.
     */
    fun onImpression(data: ImpressionData?) {}
    fun onRevenuePaid(adUnit: String, data: ImpressionData?) {}
}
