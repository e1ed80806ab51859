/*
 * Returns an Animation built by AppModule.INSTANCE.provideRecordBtnAnim1 from the application
 * Context. The Context comes from appContextProvider each time get() runs, and the static
 * provideRecordBtnAnim1 performs the module call and null check.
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
 * Named distinguishes this Animation from the others of the same type, and ApplicationContext
 * marks the input. Singleton is metadata only.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideRecordBtnAnim1Factory implements Factory<Animation> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideRecordBtnAnim1Factory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideRecordBtnAnim1Factory create(javax.inject.Provider<Context> provider) {
      // Adapts a javax.inject.Provider for the dagger.internal.Provider field.
      return new AppModule_ProvideRecordBtnAnim1Factory(Providers.asDaggerProvider(provider));
   }

   public static Animation provideRecordBtnAnim1(Context context) {
      // Throws NullPointerException if the module produces null.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRecordBtnAnim1(context));
   }

   public static AppModule_ProvideRecordBtnAnim1Factory create(Provider<Context> provider) {
      return new AppModule_ProvideRecordBtnAnim1Factory(provider);
   }

   @Override
   public Animation get() {
      // No caching: every call resolves the Context and asks the module again.
      return provideRecordBtnAnim1(this.appContextProvider.get());
   }
}
