/*
 * Dagger factory for an Animation that AppModule builds from the application Context, under a
 * Named qualifier. Several factories in this package produce Animation, so the name is what keeps
 * these bindings apart.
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
public final class AppModule_ProvideBottomToTopFactory implements Factory<Animation> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideBottomToTopFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Animation get() {
    // The Context is looked up on every call, and each call asks the module again, so this class
    // does not reuse one Animation object.
    return provideBottomToTop(appContextProvider.get());
  }

  public static AppModule_ProvideBottomToTopFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideBottomToTopFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideBottomToTopFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideBottomToTopFactory(appContextProvider);
  }

  public static Animation provideBottomToTop(Context appContext) {
    // Throws instead of returning null when the module gives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBottomToTop(appContext));
  }
}
