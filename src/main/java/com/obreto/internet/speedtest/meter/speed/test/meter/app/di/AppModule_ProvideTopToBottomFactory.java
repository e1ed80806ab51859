/*
 * Supplies a singleton-scoped Animation for Dagger, built by AppModule.provideTopToBottom from the
 * application context. get() pulls a Context from the stored provider and hands it to the static
 * provideTopToBottom, which calls the AppModule singleton and rejects a null result.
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
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_ProvideTopToBottomFactory implements Factory<Animation> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideTopToBottomFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Animation get() {
    return provideTopToBottom(appContextProvider.get());
  }

  // Wraps a javax.inject provider as a Dagger Provider, so callers on either provider API end up
  // with the same factory.
  public static AppModule_ProvideTopToBottomFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideTopToBottomFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideTopToBottomFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideTopToBottomFactory(appContextProvider);
  }

  public static Animation provideTopToBottom(Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so no injection site ever
    // receives a null Animation.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTopToBottom(appContext));
  }
}
