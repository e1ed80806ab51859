package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.internal.DaggerGenerated;

/**
 * Non-instantiable entry point for building the singleton component. builder returns a new
 * SingletonComponentBuilder on each call.
 */
@DaggerGenerated
public final class DaggerAppClass_HiltComponents_SingletonC {
  private DaggerAppClass_HiltComponents_SingletonC() {
  }

  public static SingletonComponentBuilder builder() {
    return new SingletonComponentBuilder();
  }
}
