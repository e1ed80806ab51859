/*
 * Dagger factory for DataUsageConstants, which takes no dependencies, so one shared factory is
 * enough. The Singleton scope is applied by the component; get() here builds a new object on every
 * call.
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
public final class DataUsageConstants_Factory implements Factory<DataUsageConstants> {
  @Override
  public DataUsageConstants get() {
    return newInstance();
  }

  public static DataUsageConstants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataUsageConstants newInstance() {
    return new DataUsageConstants();
  }

  // The holder class delays creating the shared factory until create() first reads INSTANCE, and
  // relies on the JVM's class-initialization guarantee.
  public static final class InstanceHolder {
    static final DataUsageConstants_Factory INSTANCE = new DataUsageConstants_Factory();

    private InstanceHolder() {
    }
  }
}
