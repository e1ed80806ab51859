package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Outcome of one load inside the SDK (a format, a network or a backup): loaded, or failed with an error. */
interface AdLoadListener {
    /**
     * There is no payload; a loaded ad goes into the loader's cache, not through here.
     */
    fun onAdLoaded()
    fun onAdLoadFail(error: IKAdError)
}
