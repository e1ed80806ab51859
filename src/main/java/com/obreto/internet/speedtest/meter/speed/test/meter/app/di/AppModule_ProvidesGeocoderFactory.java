/*
 * Builds the Geocoder that Dagger injects, from the application context. get() reads a Context
 * from the stored provider and calls the static providesGeocoder, which forwards to AppModule's
 * singleton and rejects null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesGeocoderFactory implements Factory<Geocoder> {
  /**
   * Read on every get(); this factory does not cache the Geocoder itself.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesGeocoderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Geocoder get() {
    return providesGeocoder(appContextProvider.get());
  }

  public static AppModule_ProvidesGeocoderFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    // Adapts a javax.inject provider so both create() overloads produce an equivalent factory.
    return new AppModule_ProvidesGeocoderFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvidesGeocoderFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidesGeocoderFactory(appContextProvider);
  }

  public static Geocoder providesGeocoder(Context appContext) {
    // Throws instead of returning when AppModule yields a null Geocoder.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGeocoder(appContext));
  }
}
