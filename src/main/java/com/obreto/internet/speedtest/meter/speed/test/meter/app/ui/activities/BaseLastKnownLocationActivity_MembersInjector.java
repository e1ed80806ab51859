/*
 * Fills the injectable fields of a BaseLastKnownLocationActivity from twelve providers. The
 * constructor, or either create overload, stores one provider per dependency. injectMembers then
 * calls get() on each provider in a fixed order and writes each result into the instance. The
 * first nine values go to the static helpers of the base-class injectors, and the three location
 * values are set by this class's own static methods. Injection works on an activity that already
 * exists and overwrites whatever those fields held before.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity_MembersInjector;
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

@QualifierMetadata
@DaggerGenerated
public final class BaseLastKnownLocationActivity_MembersInjector implements MembersInjector<BaseLastKnownLocationActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks the provider
   * again. Whether get() returns a shared object or a new one depends on how the component scopes
   * that binding, not on this class.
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
   * Together with the next two providers, this feeds the location fields that this class assigns
   * itself. The other nine providers feed helpers of the base-class injectors.
   */
  private final Provider<FusedLocationProviderClient> mFusedLocationClientProvider;

  private final Provider<SettingsClient> mSettingsClientProvider;

  private final Provider<LocationRequest> mLocationRequestProvider;

  /**
   * Stores the providers positionally, without null checks. All twelve parameter types differ, so
   * passing arguments in the wrong order fails to compile instead of silently injecting the wrong
   * object. A null provider only fails later, when injectMembers calls get() on it.
   */
  public BaseLastKnownLocationActivity_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    this.openManagerProvider = openManagerProvider;
    this.mFusedLocationClientProvider = mFusedLocationClientProvider;
    this.mSettingsClientProvider = mSettingsClientProvider;
    this.mLocationRequestProvider = mLocationRequestProvider;
  }

  /**
   * Factory for dagger.internal.Provider arguments. It hands them straight to the constructor
   * without wrapping them.
   */
  public static MembersInjector<BaseLastKnownLocationActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider) {
    return new BaseLastKnownLocationActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, openManagerProvider, mFusedLocationClientProvider, mSettingsClientProvider, mLocationRequestProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each argument is wrapped with
   * Providers.asDaggerProvider because the constructor accepts only dagger.internal.Provider.
   * Apart from that wrapping, both factories build the same injector.
   */
  public static MembersInjector<BaseLastKnownLocationActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      javax.inject.Provider<SettingsClient> mSettingsClientProvider,
      javax.inject.Provider<LocationRequest> mLocationRequestProvider) {
    return new BaseLastKnownLocationActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(mFusedLocationClientProvider), Providers.asDaggerProvider(mSettingsClientProvider), Providers.asDaggerProvider(mLocationRequestProvider));
  }

  /**
   * Performs twelve provider lookups on each call, in the order written. If a provider throws, the
   * method stops at that point: fields assigned earlier keep their new values and later fields
   * keep their old ones.
   */
  @Override
  public void injectMembers(BaseLastKnownLocationActivity instance) {
    // These six values are set through BaseActivity_MembersInjector helpers. Because the instance
    // is passed to them directly, the activity must be assignable to the parameter type of each
    // helper.
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    // The subscription helpers and the OpenManager are set by the injectors of the classes named
    // in each call. Each field is therefore written by the one helper that knows it.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The three location fields are set last, after every base-class field, using this class's own
    // static methods below.
    injectMFusedLocationClient(instance, mFusedLocationClientProvider.get());
    injectMSettingsClient(instance, mSettingsClientProvider.get());
    injectMLocationRequest(instance, mLocationRequestProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. Direct field access from this class means the
   * field cannot be private, and renaming it breaks this line.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity.mFusedLocationClient")
  public static void injectMFusedLocationClient(BaseLastKnownLocationActivity instance,
      FusedLocationProviderClient mFusedLocationClient) {
    instance.mFusedLocationClient = mFusedLocationClient;
  }

  /**
   * Sets the settings client the same way, as a plain assignment with no validation.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity.mSettingsClient")
  public static void injectMSettingsClient(BaseLastKnownLocationActivity instance,
      SettingsClient mSettingsClient) {
    instance.mSettingsClient = mSettingsClient;
  }

  /**
   * Sets the location request the same way. The request object is stored as the provider returned
   * it.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity.mLocationRequest")
  public static void injectMLocationRequest(BaseLastKnownLocationActivity instance,
      LocationRequest mLocationRequest) {
    instance.mLocationRequest = mLocationRequest;
  }
}
