/*
 * Dagger factory that builds a SubscriptionNewHelper from an application Context supplied by a
 * Provider. get() asks the provider for a context and constructs a new helper on every call. Any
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
public final class SubscriptionNewHelper_Factory implements Factory<SubscriptionNewHelper> {
  private final Provider<Context> contextProvider;

  public SubscriptionNewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionNewHelper get() {
    // The provider is queried again on each call, so the context is not captured at construction.
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider to Dagger's own Provider type and then builds the factory, so
   * both provider kinds are accepted.
   */
  public static SubscriptionNewHelper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new SubscriptionNewHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SubscriptionNewHelper_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionNewHelper_Factory(contextProvider);
  }

  public static SubscriptionNewHelper newInstance(Context context) {
    return new SubscriptionNewHelper(context);
  }
}
