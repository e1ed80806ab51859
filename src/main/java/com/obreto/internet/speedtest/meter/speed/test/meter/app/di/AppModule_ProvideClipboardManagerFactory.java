/*
 * Dagger factory for the ClipboardManager that AppModule obtains from the application Context.
 * get() resolves the Context through the stored provider and passes it to provideClipboardManager,
 * which forwards to the module and rejects a null result. Code that already has a Context can call
 * the static method directly.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideClipboardManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(appContextProvider.get());
  }

  public static AppModule_ProvideClipboardManagerFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    // Wraps the javax.inject provider, so both overloads store the same Dagger Provider type.
    return new AppModule_ProvideClipboardManagerFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideClipboardManagerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideClipboardManagerFactory(appContextProvider);
  }

  public static ClipboardManager provideClipboardManager(Context appContext) {
    // An exception here means AppModule returned null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClipboardManager(appContext));
  }
}
