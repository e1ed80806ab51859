/*
 * Provides an InputMethodManager by giving the ApplicationContext-qualified Context to
 * AppModule.INSTANCE.provideInputMethodManager. get() reads the Context from appContextProvider
 * and delegates to the static method. A caller that already has a Context can call that static
 * method directly.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the Context input carries a qualifier; the result is unqualified. Singleton is noted here,
 * but this class keeps no instance.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideInputMethodManagerFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   // Wraps a javax.inject.Provider to fit the dagger.internal.Provider field.
   public static AppModule_ProvideInputMethodManagerFactory create(javax.inject.Provider<Context> provider) {
      return new AppModule_ProvideInputMethodManagerFactory(Providers.asDaggerProvider(provider));
   }

   public static InputMethodManager provideInputMethodManager(Context context) {
      // Throws NullPointerException if the module yields null.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInputMethodManager(context));
   }

   public static AppModule_ProvideInputMethodManagerFactory create(Provider<Context> provider) {
      return new AppModule_ProvideInputMethodManagerFactory(provider);
   }

   @Override
   public InputMethodManager get() {
      // The Context is requested first, so a failure in that provider surfaces before the module
      // runs.
      return provideInputMethodManager(this.appContextProvider.get());
   }
}
