/*
 * Supplies an Animation from AppModule.INSTANCE.provideOnViewClick, using the application Context
 * taken from appContextProvider at get() time. The static provideOnViewClick does the delegation
 * and null check, so get() is just Context lookup plus that call.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.view.animation.Animation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Named qualifier separates this Animation binding from the other Animation factories, and
 * ApplicationContext qualifies the input. Singleton is recorded, not enforced here.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideOnViewClickFactory implements Factory<Animation> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideOnViewClickFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideOnViewClickFactory create(javax.inject.Provider<Context> provider) {
      // Adapter overload accepting a javax.inject.Provider.
      return new AppModule_ProvideOnViewClickFactory(Providers.asDaggerProvider(provider));
   }

   public static Animation provideOnViewClick(Context context) {
      // Throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOnViewClick(context));
   }

   public static AppModule_ProvideOnViewClickFactory create(Provider<Context> provider) {
      return new AppModule_ProvideOnViewClickFactory(provider);
   }

   @Override
   public Animation get() {
      return provideOnViewClick(this.appContextProvider.get());
   }
}
