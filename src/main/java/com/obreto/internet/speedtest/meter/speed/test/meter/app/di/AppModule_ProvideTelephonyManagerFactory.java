/*
 * Provides a TelephonyManager by passing the application Context to
 * AppModule.INSTANCE.provideTelephonyManager. The Context is obtained from appContextProvider only
 * inside get(), which delegates to the static provideTelephonyManager. Direct static callers get
 * the same null check.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationContext qualifies the Context input, and the result is unqualified. Singleton is
 * recorded, but this class builds anew on each get().
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideTelephonyManagerFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideTelephonyManagerFactory create(javax.inject.Provider<Context> provider) {
      // Wraps a javax.inject.Provider with Providers.asDaggerProvider.
      return new AppModule_ProvideTelephonyManagerFactory(Providers.asDaggerProvider(provider));
   }

   public static TelephonyManager provideTelephonyManager(Context context) {
      // A null from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTelephonyManager(context));
   }

   public static AppModule_ProvideTelephonyManagerFactory create(Provider<Context> provider) {
      return new AppModule_ProvideTelephonyManagerFactory(provider);
   }

   @Override
   public TelephonyManager get() {
      return provideTelephonyManager(this.appContextProvider.get());
   }
}
