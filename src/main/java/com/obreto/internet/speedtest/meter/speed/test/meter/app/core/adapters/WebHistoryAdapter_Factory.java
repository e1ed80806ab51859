/*
 * Supplies BrowserHistoryAdapter objects built from a Context. The constructor stores the Context
 * provider, and every get reads it again and passes the value through newInstance to the adapter
 * constructor. The two create overloads differ only in the Provider type they accept.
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
public final class WebHistoryAdapter_Factory implements Factory<BrowserHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public WebHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowserHistoryAdapter get() {
    // Nothing is cached here: each call fetches the Context again and returns a fresh adapter.
    return newInstance(contextProvider.get());
  }

  public static WebHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new WebHistoryAdapter_Factory(contextProvider);
  }

  public static WebHistoryAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so that it fits the dagger.internal.Provider field, which
    // makes both overloads store the same type.
    return new WebHistoryAdapter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BrowserHistoryAdapter newInstance(Context context) {
    return new BrowserHistoryAdapter(context);
  }
}
