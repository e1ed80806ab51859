/*
 * Supplies WeatherAdapter instances: the factory keeps two providers, and each get() call reads a
 * Context and a MyPref from them and passes both to newInstance, which calls the WeatherAdapter
 * constructor. The two create overloads build the same factory from either Dagger or javax.inject
 * providers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import android.content.Context;

import adapters.WeatherAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class Day4CastAdapter_Factory implements Factory<WeatherAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<MyPref> translatePrefProvider;

  public Day4CastAdapter_Factory(Provider<Context> contextProvider,
      Provider<MyPref> translatePrefProvider) {
    this.contextProvider = contextProvider;
    this.translatePrefProvider = translatePrefProvider;
  }

  @Override
  public WeatherAdapter get() {
    // Reads both providers on every call, context first; whether that yields fresh or shared
    // objects depends on how each is bound.
    return newInstance(contextProvider.get(), translatePrefProvider.get());
  }

  public static Day4CastAdapter_Factory create(Provider<Context> contextProvider,
      Provider<MyPref> translatePrefProvider) {
    return new Day4CastAdapter_Factory(contextProvider, translatePrefProvider);
  }

  public static Day4CastAdapter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MyPref> translatePrefProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so both overloads reach the
    // same constructor.
    return new Day4CastAdapter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(translatePrefProvider));
  }

  public static WeatherAdapter newInstance(Context context, MyPref translatePref) {
    return new WeatherAdapter(context, translatePref);
  }
}
