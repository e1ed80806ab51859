package com.moloco.sdk.service_locator;

import ce.p_2;

import com.moloco.sdk.internal.services.NativeAdStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdFactory;

public abstract class NativeAdServiceLocator {

    public static final p_2 layoutLazy = yf.b_2.A(ServiceFactory.timeProvider);

    public static final p_2 tracerLazy = yf.b_2.A(ServiceFactory.protoParser);

    public static final p_2 protoLazy = yf.b_2.A(ServiceFactory.fileService);

    public static final p_2 viewLazy = yf.b_2.A(ServiceFactory.dispatcherProvider);

    /**
     * Builds a new config on every call, unlike the cached lazies.
     */
    public static AdRendererConfig createAdRendererConfig() {
        return new AdRendererConfig(NativeAdFactory.create(null));
    }

    public static NativeAdStore getNativeAdStore() {
        // NativeAdStore comes from layoutLazy, which is built from the timeProvider factory.
        return (NativeAdStore) layoutLazy.getValue();
    }
}
