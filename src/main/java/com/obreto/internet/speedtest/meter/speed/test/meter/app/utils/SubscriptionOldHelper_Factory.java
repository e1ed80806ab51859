/*
 * Dagger factory that builds a SubscriptionOldHelper from an application Context supplied by a
 * Provider. get() reads the provider and constructs a new helper on every call. Any
 * single-instance caching for the Singleton scope happens outside this factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SubscriptionOldHelper_Factory implements Factory<SubscriptionOldHelper> {
  private final Provider<Context> contextProvider;

  public SubscriptionOldHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionOldHelper get() {
    // The context is fetched on each call, not stored when the factory is built.
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so the factory works with either
   * provider type.
   */
  public static SubscriptionOldHelper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SubscriptionOldHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SubscriptionOldHelper_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionOldHelper_Factory(contextProvider);
  }

  public static SubscriptionOldHelper newInstance(Context context) {
    return new SubscriptionOldHelper(context);
  }
}
