/*
 * Holds the application context module used to build the singleton component, and has no methods.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentBuilder {
  public ApplicationContextModule applicationContextModule;
}
