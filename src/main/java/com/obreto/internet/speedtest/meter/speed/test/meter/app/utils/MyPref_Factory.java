/*
 * Supplies MyPref objects for Dagger, each constructed from the Context that contextProvider
 * returns when get() runs. Singleton scope is recorded only as metadata, and this factory makes a
 * new MyPref on each get() call.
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
@QualifierMetadata
@DaggerGenerated
public final class MyPref_Factory implements Factory<MyPref> {
  private final Provider<Context> contextProvider;

  public MyPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPref get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it can be stored in the
   * Dagger-typed field.
   */
  public static MyPref_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new MyPref_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MyPref_Factory create(Provider<Context> contextProvider) {
    return new MyPref_Factory(contextProvider);
  }

  public static MyPref newInstance(Context context) {
    return new MyPref(context);
  }
}
