package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener

/** Turns a VAST show listener into a native banner show listener. */
internal val nativeBannerAdShowListenerFactory: (VastAdShowListener) -> NativeAdShowListener =
    ::createNativeBannerAdShowListener
