package com.moloco.sdk.service_locator;

import ce.p_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayer;

public abstract class MediaServiceLocator {

    public static final p_2 playerLazy = yf.b_2.A(ServiceFactory.mediaConfig);

    public static final p_2 mediaLazy = yf.b_2.A(ServiceFactory.mediaRenderer);

    /**
     * Returns mediaLazy, built from mediaRenderer, not playerLazy.
     */
    public static MediaPlayer getMediaPlayer() {
        return (MediaPlayer) mediaLazy.getValue();
    }
}
