/*
 * Holds app-wide objects: a volatile AppInstance and three Lazy values that ServiceFactory
 * initializers build on the first getValue.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

import com.moloco.sdk.internal.AppInstance;

public final class AppServiceLocator {

    /**
     * Volatile, so a write on one thread is seen by readers on other threads.
     */
    public static volatile AppInstance appInstance;

    public static final AppServiceLocator INSTANCE = new AppServiceLocator();

    public static final Lazy firstLazy = kotlin.LazyKt.lazy(ServiceFactory.initConfigProvider);

    public static final Lazy secondLazy = kotlin.LazyKt.lazy(ServiceFactory.initService);

    public static final Lazy thirdLazy = kotlin.LazyKt.lazy(ServiceFactory.initStarter);
}
