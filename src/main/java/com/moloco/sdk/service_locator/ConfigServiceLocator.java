/*
 * Exposes one Lazy, built once from ServiceFactory.crashReporter.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

public abstract class ConfigServiceLocator {

    public static final Lazy configLazy = kotlin.LazyKt.lazy(ServiceFactory.crashReporter);
}
