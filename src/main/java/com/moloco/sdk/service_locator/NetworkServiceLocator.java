/*
 * Holds five lazily built network and device services. Two getters cast values for callers, and
 * EventsServiceLocator reads httpLazy directly.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

import com.moloco.sdk.internal.services.HttpClient;
import com.moloco.sdk.internal.services.NetworkService;

public abstract class NetworkServiceLocator {

    public static final Lazy networkLazy = kotlin.LazyKt.lazy(ServiceFactory.deviceInfoProvider);

    public static final Lazy networkServiceLazy = kotlin.LazyKt.lazy(ServiceFactory.appInfoProvider);

    public static final Lazy storeLazy = kotlin.LazyKt.lazy(ServiceFactory.networkInfoProvider);

    public static final Lazy httpLazy = kotlin.LazyKt.lazy(ServiceFactory.storageService);

    public static final Lazy cacheLazy = kotlin.LazyKt.lazy(ServiceFactory.connectivityService);

    public static NetworkService getNetworkService() {
        // Takes its value from networkLazy, built by deviceInfoProvider.
        return (NetworkService) networkLazy.getValue();
    }

    public static HttpClient getHttpClient() {
        // Reads networkServiceLazy, built by appInfoProvider, not networkLazy.
        return (HttpClient) networkServiceLazy.getValue();
    }
}
