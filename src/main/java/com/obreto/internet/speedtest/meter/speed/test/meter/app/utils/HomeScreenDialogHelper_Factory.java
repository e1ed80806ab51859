/*
 * Dagger factory that builds a HomeScreenDialogHelper from four dependencies: an Activity,
 * DialogUtils, MyPref and MyReviewManager. It has no scope, so each get() takes every dependency
 * from its provider again and constructs a new helper. The javax.inject overload of create()
 * converts providers with Providers.asDaggerProvider; the Dagger overload stores them as they are.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeScreenDialogHelper_Factory implements Factory<HomeScreenDialogHelper> {
  // Providers are stored rather than instances, so the Activity and the other dependencies are
  // looked up on each get() and not when the factory is built.
  private final Provider<Activity> activityProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<MyReviewManager> myReviewManagerProvider;

  public HomeScreenDialogHelper_Factory(Provider<Activity> activityProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<MyPref> myPrefProvider,
      Provider<MyReviewManager> myReviewManagerProvider) {
    this.activityProvider = activityProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.myPrefProvider = myPrefProvider;
    this.myReviewManagerProvider = myReviewManagerProvider;
  }

  @Override
  public HomeScreenDialogHelper get() {
    // The four providers are queried in constructor order on every call, and none is consulted
    // before get() runs.
    return newInstance(activityProvider.get(), dialogUtilsProvider.get(), myPrefProvider.get(), myReviewManagerProvider.get());
  }

  public static HomeScreenDialogHelper_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<MyReviewManager> myReviewManagerProvider) {
    return new HomeScreenDialogHelper_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(myReviewManagerProvider));
  }

  public static HomeScreenDialogHelper_Factory create(Provider<Activity> activityProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<MyPref> myPrefProvider,
      Provider<MyReviewManager> myReviewManagerProvider) {
    return new HomeScreenDialogHelper_Factory(activityProvider, dialogUtilsProvider, myPrefProvider, myReviewManagerProvider);
  }

  // Builds directly, without providers, for callers that already hold all four dependencies.
  public static HomeScreenDialogHelper newInstance(Activity activity, DialogUtils dialogUtils,
      MyPref myPref, MyReviewManager myReviewManager) {
    return new HomeScreenDialogHelper(activity, dialogUtils, myPref, myReviewManager);
  }
}
