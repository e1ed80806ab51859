/*
 * Stateless Dagger factory for FetchConfig, which has a no-argument constructor. create() returns
 * one shared factory that is created on first use, while get() and newInstance() each build a new
 * FetchConfig.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FetchConfig_Factory implements Factory<FetchConfig> {
  @Override
  public FetchConfig get() {
    return newInstance();
  }

  public static FetchConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchConfig newInstance() {
    return new FetchConfig();
  }

  // INSTANCE is created the first time it is read.
  public static final class InstanceHolder {
    static final FetchConfig_Factory INSTANCE = new FetchConfig_Factory();

    private InstanceHolder() {
    }
  }
}
