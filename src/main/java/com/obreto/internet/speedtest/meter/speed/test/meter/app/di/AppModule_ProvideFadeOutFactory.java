/*
 * Supplies an Animation by handing the application Context to AppModule.INSTANCE.provideFadeOut.
 * The Context is read from appContextProvider only when get() runs, not when the factory is built.
 * The static provideFadeOut lets a caller that already holds a Context skip the factory object.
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
 * The binding uses a Named qualifier plus ApplicationContext. Singleton is recorded only as
 * metadata: this class caches nothing, so each get() calls the module again.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideFadeOutFactory implements Factory<Animation> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideFadeOutFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   // Providers.asDaggerProvider adapts a javax.inject.Provider, so both create overloads fill the
   // same field type.
   public static AppModule_ProvideFadeOutFactory create(javax.inject.Provider<Context> provider) {
      return new AppModule_ProvideFadeOutFactory(Providers.asDaggerProvider(provider));
   }

   public static Animation provideFadeOut(Context context) {
      // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
      // caller receives a null Animation.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFadeOut(context));
   }

   public static AppModule_ProvideFadeOutFactory create(Provider<Context> provider) {
      return new AppModule_ProvideFadeOutFactory(provider);
   }

   @Override
   public Animation get() {
      return provideFadeOut(this.appContextProvider.get());
   }
}
