/*
 * Produces an Animation by passing the application Context to AppModule.INSTANCE.provideScaleAnim.
 * Only the Context provider is stored, and it is consulted on each get(), which then routes
 * through the static provideScaleAnim.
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
 * Named tells this Animation apart from the other Animation bindings, and ApplicationContext
 * qualifies the Context. Singleton is metadata; this class keeps nothing.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideScaleAnimFactory implements Factory<Animation> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideScaleAnimFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideScaleAnimFactory create(javax.inject.Provider<Context> provider) {
      // Adapter overload for a javax.inject.Provider.
      return new AppModule_ProvideScaleAnimFactory(Providers.asDaggerProvider(provider));
   }

   public static Animation provideScaleAnim(Context context) {
      // NullPointerException is thrown if the module returns null.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScaleAnim(context));
   }

   public static AppModule_ProvideScaleAnimFactory create(Provider<Context> provider) {
      return new AppModule_ProvideScaleAnimFactory(provider);
   }

   @Override
   public Animation get() {
      return provideScaleAnim(this.appContextProvider.get());
   }
}
