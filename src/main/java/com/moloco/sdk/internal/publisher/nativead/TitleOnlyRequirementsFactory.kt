/*
 * Builds, on every call, the title, shared assets and event trackers that the image and video
 * factories use, but with no media asset. That is a required title of length 70 with id 4, the
 * five shared assets and the shared event trackers, keyed by asset id.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements

internal object TitleOnlyRequirementsFactory : () -> NativeAdOrtbRequestRequirements.Requirements {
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
            // There is no image asset
            SingletonComponentImpl.fourthSharedAsset(),
            SingletonComponentImpl.fifthSharedAsset(),
        ).associateBy { it.id },
        eventTrackers = SingletonComponentImpl.eventTrackers.value,
    )
}
