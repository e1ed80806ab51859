package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import java.util.UUID

<<<<<<< HEAD
/** One loaded ad in a loader's cache: the network's ad object, its unit and priorities, when it loaded, who hears its events. */
class IKSdkBaseLoadedAd(
    var unitId: String?,
    var loadedAd: Any?,
    var adPriority: Int = 0,
    var showPriority: Int = 0,
) {
    var adNetwork: String = ""
    var uuid: String = UUID.randomUUID().toString()
    var lastTimeLoaded: Long = System.currentTimeMillis()
    var isRemove: Boolean = false
    var isShowing: Boolean = false
=======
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
    var uuid: String = UUID.randomUUID().toString()
>>>>>>> sdkload
    var listener: AdEventListener? = null
    var isRemove: Boolean = false
    var isShowing: Boolean = false
}
