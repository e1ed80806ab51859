/*
 * Yields an Animation from AppModule.INSTANCE.provideShakeAnim using the application Context.
 * get() fetches the Context from appContextProvider and hands it to the static provideShakeAnim,
 * which calls the module and rejects null.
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
 * A Named qualifier separates this Animation from the others, and ApplicationContext marks the
 * input Context. The Singleton scope is recorded only.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideShakeAnimFactory implements Factory<Animation> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideShakeAnimFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideShakeAnimFactory create(javax.inject.Provider<Context> provider) {
      // Converts a javax.inject.Provider via Providers.asDaggerProvider.
      return new AppModule_ProvideShakeAnimFactory(Providers.asDaggerProvider(provider));
   }

   public static Animation provideShakeAnim(Context context) {
      // Throws NullPointerException rather than returning a null Animation.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideShakeAnim(context));
   }

   public static AppModule_ProvideShakeAnimFactory create(Provider<Context> provider) {
      return new AppModule_ProvideShakeAnimFactory(provider);
   }

   @Override
   public Animation get() {
      return provideShakeAnim(this.appContextProvider.get());
   }
}
