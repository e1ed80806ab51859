/*
 * Lazily creates core services from factory initializers; the two getters cast the cached values
 * to their types.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.AdServices;

public abstract class CoreServiceLocator {

    /**
     * lazy() defaults to synchronized mode, so each initializer runs only once even if first
     * accesses overlap.
     */
    public static final Lazy analyticsService = kotlin.LazyKt.lazy(ServiceFactory.analyticsService);

    public static final Lazy analyticsSender = kotlin.LazyKt.lazy(ServiceFactory.analyticsSender);

    public static final Lazy appServices = kotlin.LazyKt.lazy(LifecycleServiceFactory.lifecycleService);

    public static final Lazy errorReporter = kotlin.LazyKt.lazy(ServiceFactory.errorReporter);

    public static AdServices getAppServices() {
        // Throws ClassCastException if lifecycleService yields something other than AdServices.
        return (AdServices) appServices.getValue();
    }

    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporter.getValue();
    }
}
