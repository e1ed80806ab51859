package com.moloco.sdk.service_locator;

import kotlin.Lazy;

public abstract class SettingsServiceLocator {

    /**
     * Built on first access from ServiceFactory.configService.
     */
    public static final Lazy settingsLazy = kotlin.LazyKt.lazy(ServiceFactory.configService);
}
