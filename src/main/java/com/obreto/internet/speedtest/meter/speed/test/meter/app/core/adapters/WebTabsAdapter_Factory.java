/*
 * Supplies TabsAdapter objects built from a Context. get reads the stored Context provider and
 * hands the value to newInstance, which calls the TabsAdapter constructor. create accepts either
 * Provider type and adapts a javax.inject one first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebTabsAdapter_Factory implements Factory<TabsAdapter> {
  private final Provider<Context> contextProvider;

  public WebTabsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabsAdapter get() {
    // Each call yields a new TabsAdapter, and nothing is remembered between calls.
    return newInstance(contextProvider.get());
  }

  public static WebTabsAdapter_Factory create(Provider<Context> contextProvider) {
    return new WebTabsAdapter_Factory(contextProvider);
  }

  public static WebTabsAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new WebTabsAdapter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  // Callers that already hold a Context can use this directly and skip the provider.
  public static TabsAdapter newInstance(Context context) {
    return new TabsAdapter(context);
  }
}
