/*
 * Holds lazily built native-ad services and builds renderer configs. EventsServiceLocator also
 * reads tracerLazy and protoLazy from here.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

import com.moloco.sdk.internal.services.NativeAdStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdFactory;

public abstract class NativeAdServiceLocator {

    public static final Lazy layoutLazy = kotlin.LazyKt.lazy(ServiceFactory.timeProvider);

    public static final Lazy tracerLazy = kotlin.LazyKt.lazy(ServiceFactory.protoParser);

    public static final Lazy protoLazy = kotlin.LazyKt.lazy(ServiceFactory.fileService);

    public static final Lazy viewLazy = kotlin.LazyKt.lazy(ServiceFactory.dispatcherProvider);

    public static AdRendererConfig createAdRendererConfig() {
        // Creates a new config and factory result on each call, unlike the cached Lazy values.
        return new AdRendererConfig(NativeAdFactory.create(null));
    }

    public static NativeAdStore getNativeAdStore() {
        // Reads layoutLazy, whose value comes from timeProvider, and casts it to NativeAdStore.
        return (NativeAdStore) layoutLazy.getValue();
    }
}
