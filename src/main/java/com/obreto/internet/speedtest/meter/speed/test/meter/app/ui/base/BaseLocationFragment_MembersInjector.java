/*
 * Injects a BaseLocationFragment by resolving twelve providers in sequence and passing each result
 * to a static setter. Seven target BaseFragment_MembersInjector, one targets
 * BaseDortalorFragment_MembersInjector, one targets
 * BaseLocationPermissionFragment_MembersInjector, and the final three (fused location client,
 * settings client and location request) use this class's own setters. Instances come from the
 * create overloads, which differ only in whether the incoming providers are already
 * dagger.internal types or javax.inject types that need a wrapper. The injector's only state is
 * the twelve final provider references fixed at construction.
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
 * Dagger field injector for BaseLocationFragment. Every provider is resolved afresh on each
 * injectMembers call, so what a field receives depends on the binding's scope, not on this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseLocationFragment_MembersInjector implements MembersInjector<BaseLocationFragment> {
  /**
   * One provider per injected field, listed in the order injectMembers uses them.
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
   * The last three providers supply Google Play services location objects that only this class's
   * setters assign.
   */
  private final Provider<FusedLocationProviderClient> mFusedLocationClientProvider;

  private final Provider<SettingsClient> mSettingsClientProvider;

  private final Provider<LocationRequest> mLocationRequestProvider;

  /**
   * Saves the providers as given; none is called or null-checked here, so a bad binding shows up
   * only during injectMembers.
   */
  public BaseLocationFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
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
   * Direct factory that passes the twelve providers straight to the constructor in unchanged
   * order.
   */
  public static MembersInjector<BaseLocationFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider) {
    return new BaseLocationFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, locationManagerProvider, mFusedLocationClientProvider, mSettingsClientProvider, mLocationRequestProvider);
  }

  /**
   * javax.inject variant: each provider is wrapped with Providers.asDaggerProvider before
   * construction, so both kinds of caller end up with the same dagger.internal-typed fields.
   */
  public static MembersInjector<BaseLocationFragment> create(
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
    return new BaseLocationFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(mFusedLocationClientProvider), Providers.asDaggerProvider(mSettingsClientProvider), Providers.asDaggerProvider(mLocationRequestProvider));
  }

  /**
   * Setters run base classes first, then the fields of BaseLocationFragment. Each provider's get
   * is evaluated just before its setter runs, so an exception from, for example,
   * mSettingsClientProvider leaves the fused client set and the location request unset.
   */
  @Override
  public void injectMembers(BaseLocationFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // Only the open manager passes through BaseDortalorFragment_MembersInjector, which requires
    // the instance to be assignable to BaseDortalorFragment.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The location manager passes through the BaseLocationPermissionFragment injector, so the
    // instance must also be assignable to that type.
    BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectMFusedLocationClient(instance, mFusedLocationClientProvider.get());
    injectMSettingsClient(instance, mSettingsClientProvider.get());
    injectMLocationRequest(instance, mLocationRequestProvider.get());
  }

  /**
   * Sets the fused location client on the instance. It is public and static so other generated
   * code can set this one field, and the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment.mFusedLocationClient")
  public static void injectMFusedLocationClient(BaseLocationFragment instance,
      FusedLocationProviderClient mFusedLocationClient) {
    instance.mFusedLocationClient = mFusedLocationClient;
  }

  /**
   * Assigns the settings client with no checks: a null instance throws NullPointerException, and a
   * null client is kept.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment.mSettingsClient")
  public static void injectMSettingsClient(BaseLocationFragment instance,
      SettingsClient mSettingsClient) {
    instance.mSettingsClient = mSettingsClient;
  }

  /**
   * Plain assignment of the location request; because this class writes the field directly, the
   * field in BaseLocationFragment cannot be private.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment.mLocationRequest")
  public static void injectMLocationRequest(BaseLocationFragment instance,
      LocationRequest mLocationRequest) {
    instance.mLocationRequest = mLocationRequest;
  }
}
