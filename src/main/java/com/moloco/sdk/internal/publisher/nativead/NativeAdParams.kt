/*
 * Groups the ad renderer, its config and the request requirements for native ads. Only the
 * renderer and the requirements are kept as readable properties.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer

class NativeAdParams(
    val adRenderer: AdRenderer,
    adRendererConfig: AdRendererConfig,
    val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements.Requirements
)
