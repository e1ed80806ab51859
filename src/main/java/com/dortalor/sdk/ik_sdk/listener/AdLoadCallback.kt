package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Result of a network's own load call, carrying the network's ad object. */
interface AdLoadCallback<T> {
    /**
     * T is the network's own ad object type.
     */
    fun onAdLoaded(ad: T)
    fun onAdFailedToLoad(error: IKAdError)
}
