/*
 * Zero-argument provider that, on each invoke, builds an ApplicationLifecycleTracker over the
 * process-wide lifecycle, taking the lifecycle analytics service from AnalyticsServiceLocator at
 * call time.
 */
package com.moloco.sdk.service_locator

import androidx.lifecycle.ProcessLifecycleOwner
import com.moloco.sdk.internal.services.ApplicationLifecycleTracker
import kotlin.jvm.internal.Lambda

class LifecycleServiceFactory(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any =
        ApplicationLifecycleTracker(
            ProcessLifecycleOwner.get().lifecycle,
            AnalyticsServiceLocator.lifecycleAnalyticsService.value
        )

    companion object {
        @JvmField
        val lifecycleService = LifecycleServiceFactory(0)
    }
}
