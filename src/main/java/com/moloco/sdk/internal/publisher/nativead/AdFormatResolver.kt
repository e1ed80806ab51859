package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements

/**
 * Resolves the [AdFormatType] for the given [requirements].
 *
 * Relies on the fact that static initialization is thread-safe.
 *
 * The [adFormatsByRequirements] map is frozen
 * and will never be changed after initialization.
 *
 * We can safely read it from different threads, if needed.
 */
internal fun resolveAdFormat(requirements: NativeAdOrtbRequestRequirements.Requirements): AdFormatType {
    // Any requirements that are not one of the three keys, including title-only ones, fall back to
    // NATIVE_MEDIUM_IMAGE.
    return adFormatsByRequirements[requirements] ?: AdFormatType.NATIVE_MEDIUM_IMAGE
}

/**
 * Lookup depends on equality of Requirements values, so the values held here must stay equal to
 * those sent in requests.
 */
private val adFormatsByRequirements = mapOf(
    SingletonComponentImpl.smallImageRequirements.value to AdFormatType.NATIVE_SMALL_IMAGE,
    SingletonComponentImpl.mediumImageRequirements.value to AdFormatType.NATIVE_MEDIUM_IMAGE,
    SingletonComponentImpl.mediumVideoRequirements.value to AdFormatType.NATIVE_MEDIUM_VIDEO,
)
