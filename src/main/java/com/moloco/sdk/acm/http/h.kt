/*
 * Sets a fixed millisecond timeout, f, on a TimeoutSettings after first passing it through
 * TimeoutSettings.validate.
 */
package com.moloco.sdk.acm.http

import httpplugins.TimeoutSettings
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class h(@JvmField val f: Long, @JvmField val e: Int) : Lambda<Unit>(1), Function1<TimeoutSettings, Unit> {

    override fun invoke(timeout: TimeoutSettings) {
        // Both branches run the same steps, so e does not change the outcome.
        when (e) {
            0 -> {
                // Widened to Long? to fit validate and timeoutMillis; since f is a non-null Long,
                // it is never null here.
                val millis: Long? = f
                TimeoutSettings.validate(millis)
                timeout.timeoutMillis = millis
            }

            else -> {
                val millis: Long? = f
                TimeoutSettings.validate(millis)
                timeout.timeoutMillis = millis
            }
        }
    }
}
