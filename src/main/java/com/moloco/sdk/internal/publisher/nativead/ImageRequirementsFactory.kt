/*
 * Builds a new native-ad requirements object on every call. It asks for a required title of up to
 * 70 characters with id 4, five shared assets from SingletonComponentImpl, and a required image
 * asset with id 1 and type 3, along with the shared event trackers.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements

internal object ImageRequirementsFactory : () -> NativeAdOrtbRequestRequirements.Requirements {
    /**
     * associateBy keeps only the last asset for a repeated id, so list order decides which asset
     * survives an id clash.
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
            NativeAdOrtbRequestRequirements.Requirements.Asset.Image(
                id = 1,
                required = true,
                type = 3,
            ),
            SingletonComponentImpl.fourthSharedAsset(),
            SingletonComponentImpl.fifthSharedAsset(),
        ).associateBy { it.id },
        eventTrackers = SingletonComponentImpl.eventTrackers.value,
    )
}
