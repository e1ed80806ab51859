package com.moloco.sdk.service_locator;

import ce.p_2;

import com.moloco.sdk.internal.services.HttpClient;
import com.moloco.sdk.internal.services.NetworkService;

/**
 * The field names do not match their factories. For example, networkLazy is built from
 * deviceInfoProvider, so use the factory to tell what each one holds.
 */
public abstract class NetworkServiceLocator {

    public static final p_2 networkLazy = yf.b_2.A(ServiceFactory.deviceInfoProvider);

    public static final p_2 networkServiceLazy = yf.b_2.A(ServiceFactory.appInfoProvider);

    public static final p_2 storeLazy = yf.b_2.A(ServiceFactory.networkInfoProvider);

    public static final p_2 httpLazy = yf.b_2.A(ServiceFactory.storageService);

    public static final p_2 cacheLazy = yf.b_2.A(ServiceFactory.connectivityService);

    public static NetworkService getNetworkService() {
        return (NetworkService) networkLazy.getValue();
    }

    public static HttpClient getHttpClient() {
        // This reads networkServiceLazy, not httpLazy.
        return (HttpClient) networkServiceLazy.getValue();
    }
}
