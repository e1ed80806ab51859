/*
 * Holds two lazily built media objects; getMediaPlayer returns the value from mediaLazy cast to
 * MediaPlayer.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayer;

public abstract class MediaServiceLocator {

    public static final Lazy playerLazy = kotlin.LazyKt.lazy(ServiceFactory.mediaConfig);

    public static final Lazy mediaLazy = kotlin.LazyKt.lazy(ServiceFactory.mediaRenderer);

    public static MediaPlayer getMediaPlayer() {
        // The first call runs the mediaRenderer initializer; later calls return the cached value.
        return (MediaPlayer) mediaLazy.getValue();
    }
}
