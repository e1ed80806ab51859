/*
 * Shared mutable state with no methods that change it, so callers set and read the fields
 * directly. @Volatile makes each write visible to other threads.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.meltato.android.sdk.model.dto.IKMAXConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Amazon APS bidding state for MAX: the mediation configs, the last bid response or error, whether
 * the ads are ready and the bid timeout flag.
 */
object ApsLoaderKtx {
    @Volatile
    var configs: List<IKMAXConfig>? = null
    @Volatile
    var apsResponse: DTBAdResponse? = null
    @Volatile
    var apsError: AdError? = null
    @Volatile
    var adsReady: Boolean = false
    /**
     * An AtomicBoolean, so a caller can claim the timeout with compareAndSet without a lock.
     */
    val timeoutRunning = AtomicBoolean(false)

    /** APS takes part only when the mediation configs name it. */
    fun isApsEnabled(): Boolean = configs?.any { it.name == "aps" } == true
}
