package com.moloco.sdk.service_locator;

import ce.p_2;

import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.services.AdServices;

/**
 * Each field is created lazily on its first getValue and then shared for the life of the process.
 */
public abstract class CoreServiceLocator {

    public static final p_2 analyticsService = yf.b_2.A(ServiceFactory.analyticsService);

    public static final p_2 analyticsSender = yf.b_2.A(ServiceFactory.analyticsSender);

    public static final p_2 appServices = yf.b_2.A(LifecycleServiceFactory.instance);

    public static final p_2 errorReporter = yf.b_2.A(ServiceFactory.errorReporter);

    /**
     * The cast fails if the lazy factory produces a type other than AdServices.
     */
    public static AdServices getAppServices() {
        return (AdServices) appServices.getValue();
    }

    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) errorReporter.getValue();
    }
}
