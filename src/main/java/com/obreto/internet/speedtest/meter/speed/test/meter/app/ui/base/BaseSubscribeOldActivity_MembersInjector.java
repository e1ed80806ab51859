/*
 * Dagger members injector for BaseSubscribeOldActivity: it stores eight providers and, on
 * injectMembers, writes a value from each into the activity across three levels of the class
 * chain: six BaseActivity fields via BaseActivity_MembersInjector, subscriptionNewHelper via
 * BaseSubscribeNewActivity_MembersInjector, and its own subscriptionOldHelper via
 * injectSubscriptionOldHelper. Passing the instance to the BaseSubscribeNewActivity injector
 * compiles only because BaseSubscribeOldActivity is a subclass of that activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseSubscribeOldActivity_MembersInjector implements MembersInjector<BaseSubscribeOldActivity> {
  /**
   * Same order as the constructor parameters and both create overloads; no provider is called
   * until injectMembers.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Feeds the field declared on BaseSubscribeNewActivity, which this activity inherits.
   */
  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  /**
   * The only provider for a field declared by BaseSubscribeOldActivity itself.
   */
  private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

  /**
   * Only stores references; no dependency is created when the injector is built.
   */
  public BaseSubscribeOldActivity_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
  }

  /**
   * Factory for Dagger Provider arguments, passed through unchanged.
   */
  public static MembersInjector<BaseSubscribeOldActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider) {
    return new BaseSubscribeOldActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider);
  }

  /**
   * Overload for javax.inject providers, each wrapped by Providers.asDaggerProvider so all fields
   * share the Dagger Provider type; argument order must match the constructor.
   */
  public static MembersInjector<BaseSubscribeOldActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider) {
    return new BaseSubscribeOldActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider));
  }

  /**
   * Fields are written from the top of the class chain downward, so by the time
   * subscriptionOldHelper is set every inherited field already holds its value. Each get() runs
   * once per injection, so unscoped bindings give each activity its own objects.
   */
  @Override
  public void injectMembers(BaseSubscribeOldActivity instance) {
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    // Delegates to the parent class's injector instead of assigning here, so the write of
    // subscriptionNewHelper lives in one method.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
  }

  /**
   * The annotation names the field written; public and static so any injector for a subclass of
   * BaseSubscribeOldActivity can reuse it, as this class does with its parent's method.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity.subscriptionOldHelper")
  public static void injectSubscriptionOldHelper(BaseSubscribeOldActivity instance,
      SubscriptionOldHelper subscriptionOldHelper) {
    // Direct assignment needs a non-private field and stores whatever the provider returned, null
    // included, without checking.
    instance.subscriptionOldHelper = subscriptionOldHelper;
  }
}
