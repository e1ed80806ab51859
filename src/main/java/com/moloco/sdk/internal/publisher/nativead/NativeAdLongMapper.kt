/*
 * Wraps an AdTiming as a (Long) -> Duration function that returns whatever durationFor gives for
 * its argument.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.publisher.AdTiming
import kotlin.time.Duration

/**
 * Bound reference to [AdTiming.durationFor].
 */
internal class NativeAdLongMapper(private val receiver: AdTiming) : (Long) -> Duration {
    override fun invoke(p1: Long): Duration {
        val psp = receiver.durationFor(p1)
        return psp
    }
}
