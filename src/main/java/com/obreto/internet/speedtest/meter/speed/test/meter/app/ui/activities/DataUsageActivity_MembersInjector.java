/*
 * Fills the injectable fields of a DataUsageActivity from twelve providers. The constructor or a
 * create overload stores the providers. injectMembers then calls get() on each provider in a fixed
 * order. Nine values go to static helpers of the base-class injectors, and the DataUsageConstants,
 * CoroutineScope and MainCoroutineDispatcher fields are assigned by this class's own static
 * methods. Each injection asks the providers again and overwrites whatever the fields held before.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;

import ads.OpenManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class DataUsageActivity_MembersInjector implements MembersInjector<DataUsageActivity> {
  /**
   * The first nine providers match the base-class dependencies, in the same order used by
   * injectMembers. Values are fetched only at injection time, never in the constructor.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * This provider and the two after it feed fields declared on DataUsageActivity itself.
   * injectMembers assigns them after the base-class fields.
   */
  private final Provider<DataUsageConstants> dataUsageConstantsProvider;

  /**
   * The scope that is injected is whatever the component binds for CoroutineScope. Its lifetime
   * and cancellation are not managed here.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider;

  /**
   * Stores each provider without checking for null. All twelve parameter types are distinct, so
   * reordering arguments at a call site fails to compile. A null provider surfaces only when
   * injectMembers calls get().
   */
  public DataUsageActivity_MembersInjector(Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<DataUsageConstants> dataUsageConstantsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    this.openManagerProvider = openManagerProvider;
    this.dataUsageConstantsProvider = dataUsageConstantsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
  }

  /**
   * Factory for dagger.internal.Provider arguments. It passes them unchanged to the constructor.
   */
  public static MembersInjector<DataUsageActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<DataUsageConstants> dataUsageConstantsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider) {
    return new DataUsageActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, openManagerProvider, dataUsageConstantsProvider, coroutineScopeProvider, mainCoroutineDispatcherProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped with
   * Providers.asDaggerProvider to match the constructor's parameter types, and the result
   * otherwise behaves like the other factory.
   */
  public static MembersInjector<DataUsageActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<DataUsageConstants> dataUsageConstantsProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider) {
    return new DataUsageActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(dataUsageConstantsProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(mainCoroutineDispatcherProvider));
  }

  /**
   * Runs twelve get() calls per invocation, in the order written. If one throws, fields assigned
   * before it keep their new values and the rest are left as they were.
   */
  @Override
  public void injectMembers(DataUsageActivity instance) {
    // These base-class values are set through BaseActivity_MembersInjector. That requires
    // DataUsageActivity to be assignable to those helpers' parameter types.
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    // The subscription helpers and the OpenManager go through the injectors of the classes named
    // in each call, in the same sequence used for the other activity injector.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The class's own three fields are set last, so every base-class field is already assigned
    // when these are written.
    injectDataUsageConstants(instance, dataUsageConstantsProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectMainCoroutineDispatcher(instance, mainCoroutineDispatcherProvider.get());
  }

  /**
   * Plain assignment with no null check. Direct field access means the field must stay non-private
   * and keep this name.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity.dataUsageConstants")
  public static void injectDataUsageConstants(DataUsageActivity instance,
      DataUsageConstants dataUsageConstants) {
    instance.dataUsageConstants = dataUsageConstants;
  }

  /**
   * Stores the scope exactly as the provider returned it. No child scope or job is created here.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity.coroutineScope")
  public static void injectCoroutineScope(DataUsageActivity instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  /**
   * Stores the main dispatcher exactly as the provider returned it, by the same direct field
   * assignment.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity.mainCoroutineDispatcher")
  public static void injectMainCoroutineDispatcher(DataUsageActivity instance,
      MainCoroutineDispatcher mainCoroutineDispatcher) {
    instance.mainCoroutineDispatcher = mainCoroutineDispatcher;
  }
}
