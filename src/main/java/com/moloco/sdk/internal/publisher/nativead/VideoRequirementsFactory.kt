/*
 * Builds, on every call, native-ad requirements for a required title of length 70 with id 4, the
 * five shared assets, and a required video asset with id 3, keyed by id, plus the shared event
 * trackers.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements

internal object VideoRequirementsFactory : () -> NativeAdOrtbRequestRequirements.Requirements {
    /**
     * Asset ids must stay distinct, since associateBy keeps only the last asset listed for each
     * id.
     */
    override operator fun invoke() = NativeAdOrtbRequestRequirements.Requirements(
        assets = listOf(
            NativeAdOrtbRequestRequirements.Requirements.Asset.Title(
                id = 4,
                required = true,
                len = 70,
            ),
            SingletonComponentImpl.firstSharedAsset(),
            SingletonComponentImpl.secondSharedAsset(),
            SingletonComponentImpl.thirdSharedAsset(),
            NativeAdOrtbRequestRequirements.Requirements.Asset.Video(
                id = 3,
                required = true,
            ),
            SingletonComponentImpl.fourthSharedAsset(),
            SingletonComponentImpl.fifthSharedAsset(),
        ).associateBy { it.id },
        eventTrackers = SingletonComponentImpl.eventTrackers.value,
    )
}
