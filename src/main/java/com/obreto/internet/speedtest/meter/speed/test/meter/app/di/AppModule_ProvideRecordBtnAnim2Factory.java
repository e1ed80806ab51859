/*
 * Supplies an Animation through AppModule.INSTANCE.provideRecordBtnAnim2, with the application
 * Context drawn from appContextProvider when get() is invoked. The static provideRecordBtnAnim2
 * can also be called directly with a Context, bypassing the provider.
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
 * A Named qualifier keeps this Animation apart from the sibling Animation bindings, and
 * ApplicationContext tags the input. The Singleton scope is recorded, not applied here.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideRecordBtnAnim2Factory implements Factory<Animation> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideRecordBtnAnim2Factory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideRecordBtnAnim2Factory create(javax.inject.Provider<Context> provider) {
      // Wraps a javax.inject.Provider with Providers.asDaggerProvider.
      return new AppModule_ProvideRecordBtnAnim2Factory(Providers.asDaggerProvider(provider));
   }

   public static Animation provideRecordBtnAnim2(Context context) {
      // A null Animation from the module raises NullPointerException.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRecordBtnAnim2(context));
   }

   public static AppModule_ProvideRecordBtnAnim2Factory create(Provider<Context> provider) {
      return new AppModule_ProvideRecordBtnAnim2Factory(provider);
   }

   @Override
   public Animation get() {
      // Each call goes back to the module, since this class stores no result.
      return provideRecordBtnAnim2(this.appContextProvider.get());
   }
}
