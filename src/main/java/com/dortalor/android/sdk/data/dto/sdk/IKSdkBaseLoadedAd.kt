package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import java.util.UUID

/** A loaded ad held by the SDK's caches: the network's ad object, its unit, priorities and listener. */
open class IKSdkBaseLoadedAd(
    var unitId: String? = null,
    var loadedAd: Any? = null,
    displayPriority: Int = 0,
    var showPriority: Int = 0,
) {
    var adPriority: Int = displayPriority
    var adNetwork: String = ""
    var adFormat: String = ""
    var lastTimeLoaded: Long = 0L
    /**
     * Each instance gets a fresh random id, so two loads of the same unit stay apart.
     */
    var uuid: String = UUID.randomUUID().toString()
    var listener: AdEventListener? = null
    var isRemove: Boolean = false
    var isShowing: Boolean = false
    var isDisplayAdView: Boolean = false
}
