/*
 * Fills the injectable fields of a BaseDortalorLauncherActivity from nine providers that the
 * injector holds for its whole lifetime. One of the two create factories builds it, either from
 * dagger.internal providers directly or from javax.inject providers after wrapping them.
 * injectMembers then calls each provider and passes the result to a static setter: six go through
 * BaseActivity_MembersInjector, one goes through each of the two subscription activity injectors,
 * and the last goes through this class's own injectNetworkProvider. The injector keeps no mutable
 * state, so one instance can inject many activities.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for BaseDortalorLauncherActivity. It fills the fields declared on the superclasses
 * through their own injectors, then the one field declared on this class. Each provider is queried
 * once per injectMembers call, so a scoped binding hands out a shared instance and an unscoped one
 * a fresh one.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseDortalorLauncherActivity_MembersInjector implements MembersInjector<BaseDortalorLauncherActivity> {
  /**
   * Providers are only stored here and never resolved at construction, so each dependency is
   * created or looked up when injectMembers runs, not when the injector is built.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

  private final Provider<NetworkProvider> networkProvider;

  /**
   * Takes the nine providers in a fixed order that both create methods follow. No argument is
   * checked for null, so a null provider fails only later, when injectMembers calls get on it.
   */
  public BaseDortalorLauncherActivity_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<NetworkProvider> networkProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Plain factory for callers that already hold dagger.internal providers; it adds nothing beyond
   * the constructor call.
   */
  public static MembersInjector<BaseDortalorLauncherActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<NetworkProvider> networkProvider) {
    return new BaseDortalorLauncherActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, networkProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so it
   * fits the constructor's dagger.internal.Provider parameters, which lets callers that have only
   * javax.inject providers still build the injector.
   */
  public static MembersInjector<BaseDortalorLauncherActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      javax.inject.Provider<NetworkProvider> networkProvider) {
    return new BaseDortalorLauncherActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(networkProvider));
  }

  /**
   * Setters run in a fixed order: the BaseActivity fields first, then the two subscription
   * helpers, then networkProvider. Each get runs just before its setter, so if a provider throws,
   * the fields set before it stay set and those after it stay unassigned. The instance must be
   * assignable to BaseActivity and the other base types for these static calls to compile.
   */
  @Override
  public void injectMembers(BaseDortalorLauncherActivity instance) {
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Public and static so code outside injectMembers can set just this one field, the same way
   * injectMembers reaches the base-class setters; the annotation records the exact field it
   * writes. A null instance throws NullPointerException on the assignment, and a null value is
   * stored as given.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity.networkProvider")
  public static void injectNetworkProvider(BaseDortalorLauncherActivity instance,
      NetworkProvider networkProvider) {
    // This is a direct field write, so networkProvider cannot be private in
    // BaseDortalorLauncherActivity; both classes sit in the same package.
    instance.networkProvider = networkProvider;
  }
}
