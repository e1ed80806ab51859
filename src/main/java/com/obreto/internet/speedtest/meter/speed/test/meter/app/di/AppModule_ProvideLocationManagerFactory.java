/*
 * Supplies a LocationManager by calling AppModule.INSTANCE.provideLocationManager with the
 * application Context. The factory stores only a Context provider and resolves nothing until get()
 * pulls the Context through the static provideLocationManager.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier applies to the Context input. The Singleton scope is metadata;
 * no instance is held here.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideLocationManagerFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideLocationManagerFactory create(javax.inject.Provider<Context> provider) {
      // Adapter overload for a plain javax.inject.Provider.
      return new AppModule_ProvideLocationManagerFactory(Providers.asDaggerProvider(provider));
   }

   public static LocationManager provideLocationManager(Context context) {
      // A null from the module ends in NullPointerException rather than a null LocationManager.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationManager(context));
   }

   public static AppModule_ProvideLocationManagerFactory create(Provider<Context> provider) {
      // Takes a Dagger provider as is, with no wrapping.
      return new AppModule_ProvideLocationManagerFactory(provider);
   }

   @Override
   public LocationManager get() {
      return provideLocationManager(this.appContextProvider.get());
   }
}
