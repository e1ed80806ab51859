package com.moloco.sdk.service_locator;

import ce.p_2;

public abstract class ConfigServiceLocator {

    /**
     * Built on first access from ServiceFactory.crashReporter.
     */
    public static final p_2 configLazy = yf.b_2.A(ServiceFactory.crashReporter);
}
