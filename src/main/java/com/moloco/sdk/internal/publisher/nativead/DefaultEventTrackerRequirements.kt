/*
 * Returns, on every call, a new one-element list of event tracker requirements whose type is 1 and
 * whose only method is 1.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements

internal object DefaultEventTrackerRequirements : () -> List<NativeAdOrtbRequestRequirements.Requirements.EventTracker> {
    override fun invoke() = listOf(
        NativeAdOrtbRequestRequirements.Requirements.EventTracker(
            type = 1,
            methods = listOf(1),
        ),
    )
}
