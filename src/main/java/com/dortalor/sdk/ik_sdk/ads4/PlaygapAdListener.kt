/*
 * Passes Playgap show failures to AdEventListener3.onAdShowFail as an IKAdError with code 0, an
 * empty network name and the loader's ad type; impressions make no call.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import io.playgap.sdk.AdViewListener
import io.playgap.sdk.ShowError

class PlaygapAdListener(
    private val callback: AdEventListener3,
    private val loader: AdLoaderHelper
) : AdViewListener {
    override fun onShowFailed(error: ShowError) =
        callback.onAdShowFail(IKAdError(0, error.message), "", loader.adType)

    override fun onShowImpression(impressionId: String) {
    }
}
