/*
 * Builds HomeScreenNextScreenClicksHelper objects for Dagger from three providers: an Activity, a
 * DortalorInterController and a MyPref. Each get() call asks all three providers afresh and passes
 * their results, in that order, to newInstance, which calls the constructor. The empty scope
 * metadata marks the binding as unscoped, so each request yields a new helper.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreenNextScreenClicksHelper_Factory implements Factory<HomeScreenNextScreenClicksHelper> {
  private final Provider<Activity> mContextProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<MyPref> myPrefProvider;

  public HomeScreenNextScreenClicksHelper_Factory(Provider<Activity> mContextProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<MyPref> myPrefProvider) {
    this.mContextProvider = mContextProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.myPrefProvider = myPrefProvider;
  }

  @Override
  public HomeScreenNextScreenClicksHelper get() {
    // Arguments are fetched in constructor order on every call and nothing is cached here, so any
    // reuse of the controller or MyPref depends on the providers passed in.
    return newInstance(mContextProvider.get(), dortalorInterControllerProvider.get(), myPrefProvider.get());
  }

  public static HomeScreenNextScreenClicksHelper_Factory create(
      javax.inject.Provider<Activity> mContextProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<MyPref> myPrefProvider) {
    // Each javax.inject provider is wrapped separately by Providers.asDaggerProvider before the
    // constructor stores it.
    return new HomeScreenNextScreenClicksHelper_Factory(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(myPrefProvider));
  }

  public static HomeScreenNextScreenClicksHelper_Factory create(
      Provider<Activity> mContextProvider, Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<MyPref> myPrefProvider) {
    return new HomeScreenNextScreenClicksHelper_Factory(mContextProvider, dortalorInterControllerProvider, myPrefProvider);
  }

  /**
   * Direct construction with no providers, for callers that already hold the three dependencies.
   */
  public static HomeScreenNextScreenClicksHelper newInstance(Activity mContext,
      DortalorInterController dortalorInterController, MyPref myPref) {
    return new HomeScreenNextScreenClicksHelper(mContext, dortalorInterController, myPref);
  }
}
