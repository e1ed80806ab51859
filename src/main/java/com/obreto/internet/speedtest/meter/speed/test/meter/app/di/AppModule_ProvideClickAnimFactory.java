/*
 * Dagger factory that supplies the Animation from AppModule.provideClickAnim for the application
 * Context. A factory is built with a Context provider through either create overload. Each get()
 * resolves that Context and calls the static provideClickAnim, which forwards to
 * AppModule.INSTANCE.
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
public final class AppModule_ProvideClickAnimFactory implements Factory<Animation> {
  // Held for the life of the factory; the Context itself is resolved lazily in get().
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideClickAnimFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Animation get() {
    return provideClickAnim(appContextProvider.get());
  }

  public static AppModule_ProvideClickAnimFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideClickAnimFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideClickAnimFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideClickAnimFactory(appContextProvider);
  }

  public static Animation provideClickAnim(Context appContext) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClickAnim(appContext));
  }
}
