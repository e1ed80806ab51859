package com.moloco.sdk.service_locator;

import ce.p_2;

public abstract class SettingsServiceLocator {

    /**
     * Built on first access from ServiceFactory.configService.
     */
    public static final p_2 settingsLazy = yf.b_2.A(ServiceFactory.configService);
}
