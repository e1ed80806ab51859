/*
 * Builds a MyPref from the application Context via AppModule.INSTANCE.provideMyPref. get() pulls a
 * Context from appContextProvider and passes it through the static provideMyPref, which also
 * serves callers holding a Context already.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context input is ApplicationContext-qualified. The Singleton scope is recorded, yet this
 * class creates through the module on each get().
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideMyPrefFactory implements Factory<MyPref> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideMyPrefFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideMyPrefFactory create(javax.inject.Provider<Context> provider) {
      // Converts a javax.inject.Provider with Providers.asDaggerProvider.
      return new AppModule_ProvideMyPrefFactory(Providers.asDaggerProvider(provider));
   }

   public static MyPref provideMyPref(Context context) {
      // Null from the module triggers NullPointerException, never a null MyPref.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyPref(context));
   }

   public static AppModule_ProvideMyPrefFactory create(Provider<Context> provider) {
      return new AppModule_ProvideMyPrefFactory(provider);
   }

   @Override
   public MyPref get() {
      return provideMyPref(this.appContextProvider.get());
   }
}
