package com.dortalor.sdk.ik_sdk.ads8

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse

/**
 * Stores the APS bid response, or the error when the bid request fails.
 */
internal class ApsBidCallback : DTBAdCallback {
    /**
     * Only the last outcome is kept; a failure does not clear an earlier stored response.
     */
    override fun onFailure(adError: AdError) {
        ApsLoaderKtx.apsError = adError
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        ApsLoaderKtx.apsResponse = dtbAdResponse
    }
}
