package com.moloco.sdk.service_locator;

import ce.p_2;

import com.moloco.sdk.internal.AppInstance;

public final class AppServiceLocator {

    /**
     * Volatile so that a write on one thread is seen by readers on other threads.
     */
    public static volatile AppInstance appInstance;

    public static final AppServiceLocator INSTANCE = new AppServiceLocator();

    /**
     * Each lazy is created only on its first access.
     */
    public static final p_2 firstLazy = yf.b_2.A(ServiceFactory.initConfigProvider);

    public static final p_2 secondLazy = yf.b_2.A(ServiceFactory.initService);

    public static final p_2 thirdLazy = yf.b_2.A(ServiceFactory.initStarter);
}
