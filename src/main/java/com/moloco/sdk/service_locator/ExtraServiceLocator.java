package com.moloco.sdk.service_locator;

import ce.p_2;

public abstract class ExtraServiceLocator {

    /**
     * Built on first access from ServiceFactory.preferencesService.
     */
    public static final p_2 extraLazy = yf.b_2.A(ServiceFactory.preferencesService);
}
