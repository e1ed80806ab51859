/*
 * Dagger factory for the Animation from AppModule.provideFadeIn, built from the application
 * Context. A Named qualifier is recorded alongside ApplicationContext, since this binding shares
 * the Animation type with other factories in this package. get() resolves the Context, and the
 * static method forwards it to the module.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideFadeInFactory implements Factory<Animation> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideFadeInFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Animation get() {
    return provideFadeIn(appContextProvider.get());
  }

  public static AppModule_ProvideFadeInFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideFadeInFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideFadeInFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideFadeInFactory(appContextProvider);
  }

  public static Animation provideFadeIn(Context appContext) {
    // checkNotNullFromProvides throws when the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFadeIn(appContext));
  }
}
