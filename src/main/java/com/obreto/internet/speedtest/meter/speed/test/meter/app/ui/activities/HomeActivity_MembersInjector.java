/*
 * Fills the @Inject fields of a HomeActivity from providers it keeps from construction.
 * injectMembers takes one value from each provider. It hands most of them to the injector of the
 * superclass that declares the field: BaseActivity, the two subscribe bases, the Dortalor base and
 * the last-known-location base. HomeActivity's own two helpers go to this class's static setters.
 * Either create overload builds it, and the javax overload wraps each argument first. Values are
 * fetched only when injectMembers runs, so one injector can fill several HomeActivity objects,
 * each getting what the providers return at that moment.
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
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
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

import ads.OpenManager;
/**
 * QualifierMetadata carries no qualifier names, so each field below is matched to a binding by its
 * type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers rather than instances are stored: nothing is fetched until injectMembers, and each
   * provider is asked once per injected activity. Field order follows the constructor's parameter
   * order, which is positional for both create overloads.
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

  private final Provider<FusedLocationProviderClient> mFusedLocationClientProvider;

  private final Provider<SettingsClient> mSettingsClientProvider;

  private final Provider<LocationRequest> mLocationRequestProvider;

  private final Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider;

  private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;

  /**
   * Only stores the references. No provider is called and none is checked for null here, so a null
   * provider first fails with a NullPointerException inside injectMembers.
   */
  public HomeActivity_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider,
      Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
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
    this.homeScreenDialogHelperProvider = homeScreenDialogHelperProvider;
    this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
  }

  /**
   * Factory for callers holding Dagger's own Provider type; the arguments pass straight to the
   * constructor in the same order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider,
      Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new HomeActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, openManagerProvider, mFusedLocationClientProvider, mSettingsClientProvider, mLocationRequestProvider, homeScreenDialogHelperProvider, homeScreenNextScreenClicksHelperProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each is adapted with Providers.asDaggerProvider
   * before reaching the constructor, so injectors from either overload behave the same. The two
   * overloads share arity and parameter order and differ only in the Provider type, which is what
   * lets Java tell them apart.
   */
  public static MembersInjector<HomeActivity> create(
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
      javax.inject.Provider<LocationRequest> mLocationRequestProvider,
      javax.inject.Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      javax.inject.Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new HomeActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(mFusedLocationClientProvider), Providers.asDaggerProvider(mSettingsClientProvider), Providers.asDaggerProvider(mLocationRequestProvider), Providers.asDaggerProvider(homeScreenDialogHelperProvider), Providers.asDaggerProvider(homeScreenNextScreenClicksHelperProvider));
  }

  /**
   * Sets superclass fields first and HomeActivity's own two helper fields last. Each step is a
   * plain assignment, so the order only decides when each provider's get() runs. A provider that
   * throws stops the sequence, leaving the fields after it unset while earlier ones keep their
   * values.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // BaseActivity's six fields are set through that class's injector, so the assignment code for
    // inherited fields lives in one place and is shared with other subclasses such as
    // SettingsActivity2.
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    // The two subscription helpers and the OpenManager each come through the injector of the base
    // class that declares them, rather than being assigned here.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The three location fields go through BaseLastKnownLocationActivity_MembersInjector, which
    // needs no import because it sits in this same package. SettingsActivity2's injector has no
    // such step.
    BaseLastKnownLocationActivity_MembersInjector.injectMFusedLocationClient(instance, mFusedLocationClientProvider.get());
    BaseLastKnownLocationActivity_MembersInjector.injectMSettingsClient(instance, mSettingsClientProvider.get());
    BaseLastKnownLocationActivity_MembersInjector.injectMLocationRequest(instance, mLocationRequestProvider.get());
    // The two fields declared on HomeActivity itself, written by the static setters below after
    // all inherited fields are in place.
    injectHomeScreenDialogHelper(instance, homeScreenDialogHelperProvider.get());
    injectHomeScreenNextScreenClicksHelper(instance, homeScreenNextScreenClicksHelperProvider.get());
  }

  /**
   * Writes the field directly, so homeScreenDialogHelper cannot be private in HomeActivity; the
   * annotation records the field's full name. Being public and static, it can set this one field
   * without building a whole injector.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity.homeScreenDialogHelper")
  public static void injectHomeScreenDialogHelper(HomeActivity instance,
      HomeScreenDialogHelper homeScreenDialogHelper) {
    instance.homeScreenDialogHelper = homeScreenDialogHelper;
  }

  /**
   * Same pattern for homeScreenNextScreenClicksHelper. There is no null check, so a null argument
   * simply leaves the field null.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity.homeScreenNextScreenClicksHelper")
  public static void injectHomeScreenNextScreenClicksHelper(HomeActivity instance,
      HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
    instance.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
  }
}
