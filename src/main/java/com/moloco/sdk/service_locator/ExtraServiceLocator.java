/*
 * Exposes one Lazy, built once from ServiceFactory.preferencesService.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

public abstract class ExtraServiceLocator {

    public static final Lazy extraLazy = kotlin.LazyKt.lazy(ServiceFactory.preferencesService);
}
