/*
 * Populates twelve fields of a BaseLastKnownLocationFragment, ending with three location-service
 * objects: a fused location client, a settings client and a location request. The create factories
 * store one provider per field, and injectMembers resolves them one after another, passing each
 * value to a static setter on a base-class injector or on this class. Seven values go through
 * BaseFragment_MembersInjector, one goes through BaseDortalorFragment_MembersInjector, one goes
 * through BaseLocationPermissionFragment_MembersInjector, and three go through the setters below.
 * The injector holds only final provider references.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

import app.coroutine.BottomSheets;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import ads.OpenManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for BaseLastKnownLocationFragment. It runs the injectors for BaseFragment,
 * BaseDortalorFragment and BaseLocationPermissionFragment before setting this class's three location
 * fields. Every provider is resolved on each injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseLastKnownLocationFragment_MembersInjector implements MembersInjector<BaseLastKnownLocationFragment> {
  /**
   * Field order follows the constructor parameters: the seven BaseFragment dependencies, then the
   * open manager, the location manager, and the three location objects that this class sets.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Provider for the fused location client that the fragment receives; like the others, it is
   * called once per injection and not at construction.
   */
  private final Provider<FusedLocationProviderClient> mFusedLocationClientProvider;

  private final Provider<SettingsClient> mSettingsClientProvider;

  private final Provider<LocationRequest> mLocationRequestProvider;

  /**
   * Stores twelve providers without calling any of them. A null argument is not rejected here and
   * only surfaces as a NullPointerException when injectMembers reaches that provider's get.
   */
  public BaseLastKnownLocationFragment_MembersInjector(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mFusedLocationClientProvider = mFusedLocationClientProvider;
    this.mSettingsClientProvider = mSettingsClientProvider;
    this.mLocationRequestProvider = mLocationRequestProvider;
  }

  /**
   * Factory that only forwards its twelve dagger.internal providers to the constructor, in the
   * same order.
   */
  public static MembersInjector<BaseLastKnownLocationFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider) {
    return new BaseLastKnownLocationFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, locationManagerProvider, mFusedLocationClientProvider, mSettingsClientProvider, mLocationRequestProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, since the
   * constructor and fields are typed to dagger.internal.Provider.
   */
  public static MembersInjector<BaseLastKnownLocationFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      javax.inject.Provider<SettingsClient> mSettingsClientProvider,
      javax.inject.Provider<LocationRequest> mLocationRequestProvider) {
    return new BaseLastKnownLocationFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(mFusedLocationClientProvider), Providers.asDaggerProvider(mSettingsClientProvider), Providers.asDaggerProvider(mLocationRequestProvider));
  }

  /**
   * Works top-down through the class chain named by the injector calls. Because each get is called
   * just before its setter, a provider that throws leaves the earlier fields filled and the later
   * ones, such as the three location fields, still unset. Calling this twice resolves every
   * provider again and overwrites each field.
   */
  @Override
  public void injectMembers(BaseLastKnownLocationFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // The open manager is set through the BaseDortalorFragment injector, so the instance must be
    // assignable to BaseDortalorFragment for this call to compile.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The location manager is the only value routed through
    // BaseLocationPermissionFragment_MembersInjector.
    BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The last three calls use this class's own setters; they run in this fixed order but do not
    // depend on one another.
    injectMFusedLocationClient(instance, mFusedLocationClientProvider.get());
    injectMSettingsClient(instance, mSettingsClientProvider.get());
    injectMLocationRequest(instance, mLocationRequestProvider.get());
  }

  /**
   * Writes only mFusedLocationClient, which the annotation names by its declaring class and field.
   * It is public and static so another injector can set this field without running the whole
   * injectMembers sequence.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment.mFusedLocationClient")
  public static void injectMFusedLocationClient(BaseLastKnownLocationFragment instance,
      FusedLocationProviderClient mFusedLocationClient) {
    instance.mFusedLocationClient = mFusedLocationClient;
  }

  /**
   * Same pattern for the settings client: a plain assignment with no null check on either
   * argument, so a null instance throws NullPointerException and a null client is stored.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment.mSettingsClient")
  public static void injectMSettingsClient(BaseLastKnownLocationFragment instance,
      SettingsClient mSettingsClient) {
    instance.mSettingsClient = mSettingsClient;
  }

  /**
   * Sets the location request; the direct write means the field cannot be private in
   * BaseLastKnownLocationFragment, which shares this package.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment.mLocationRequest")
  public static void injectMLocationRequest(BaseLastKnownLocationFragment instance,
      LocationRequest mLocationRequest) {
    instance.mLocationRequest = mLocationRequest;
  }
}
