/*
 * Fills the injected fields of a TestFragment from seventeen providers. A create overload builds
 * the injector, either from Dagger providers directly or from javax.inject providers that it wraps
 * first, and the constructor keeps each provider in a matching field. injectMembers then asks
 * every provider for a value and writes it: base-class fields go through the base injectors'
 * static helpers, and the fragment's own five fields go through the static inject methods below.
 * Nothing is cached between calls, so injecting the same fragment twice calls each get() again and
 * replaces every field.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.coroutine.BottomSheets;

import app.model.WirelessHelper;

import javax.inject.Named;

import ads.OpenManager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.AddressLookup;

/**
 * Records that Named is the qualifier in use here; it tells apart the fade_out and fade_in
 * animations, which otherwise have the same Animation type.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * One of three Animation providers. The type alone cannot tell them apart, so only the argument
   * position in the constructor and create decides which animation lands in clickAnim.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationClientProvider;

  private final Provider<SettingsClient> mSettingsClientProvider;

  private final Provider<LocationRequest> mLocationRequestProvider;

  /**
   * Source of the fade_out animation. Swapping it with animFadeInProvider in a create call would
   * still compile, but each animation would end up in the other's field.
   */
  private final Provider<Animation> animFadeOutProvider;

  private final Provider<Animation> animFadeInProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<WirelessHelper> wirelessProvider;

  private final Provider<AddressLookup> getAddressAsyncProvider;

  /**
   * Stores the providers without checks or calls. A null provider is only noticed when
   * injectMembers calls get() on it and throws NullPointerException. Argument order must match the
   * parameter list exactly, because three parameters share the Animation type.
   */
  public TestFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider, Provider<Animation> animFadeOutProvider,
      Provider<Animation> animFadeInProvider, Provider<NetworkProvider> networkProvider,
      Provider<WirelessHelper> wirelessProvider, Provider<AddressLookup> getAddressAsyncProvider) {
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
    this.animFadeOutProvider = animFadeOutProvider;
    this.animFadeInProvider = animFadeInProvider;
    this.networkProvider = networkProvider;
    this.wirelessProvider = wirelessProvider;
    this.getAddressAsyncProvider = getAddressAsyncProvider;
  }

  /**
   * Takes Dagger's own Provider type and passes every argument straight to the constructor in the
   * same order.
   */
  public static MembersInjector<TestFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider, Provider<Animation> animFadeOutProvider,
      Provider<Animation> animFadeInProvider, Provider<NetworkProvider> networkProvider,
      Provider<WirelessHelper> wirelessProvider, Provider<AddressLookup> getAddressAsyncProvider) {
    return new TestFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, locationManagerProvider, mFusedLocationClientProvider, mSettingsClientProvider, mLocationRequestProvider, animFadeOutProvider, animFadeInProvider, networkProvider, wirelessProvider, getAddressAsyncProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor and fields only ever hold the Dagger Provider type. The argument order is the same
   * as in the other overload.
   */
  public static MembersInjector<TestFragment> create(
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
      javax.inject.Provider<LocationRequest> mLocationRequestProvider,
      javax.inject.Provider<Animation> animFadeOutProvider,
      javax.inject.Provider<Animation> animFadeInProvider,
      javax.inject.Provider<NetworkProvider> networkProvider,
      javax.inject.Provider<WirelessHelper> wirelessProvider,
      javax.inject.Provider<AddressLookup> getAddressAsyncProvider) {
    return new TestFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(mFusedLocationClientProvider), Providers.asDaggerProvider(mSettingsClientProvider), Providers.asDaggerProvider(mLocationRequestProvider), Providers.asDaggerProvider(animFadeOutProvider), Providers.asDaggerProvider(animFadeInProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(wirelessProvider), Providers.asDaggerProvider(getAddressAsyncProvider));
  }

  /**
   * Each get() is called on every injection, so whether an instance is shared depends on the
   * provider's binding scope. Base-class fields come first, following the hierarchy from
   * BaseFragment through BaseDortalorFragment and BaseLocationPermissionFragment to
   * BaseLastKnownLocationFragment. The fragment's own fields follow.
   */
  @Override
  public void injectMembers(TestFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseLastKnownLocationFragment_MembersInjector.injectMFusedLocationClient(instance, mFusedLocationClientProvider.get());
    BaseLastKnownLocationFragment_MembersInjector.injectMSettingsClient(instance, mSettingsClientProvider.get());
    BaseLastKnownLocationFragment_MembersInjector.injectMLocationRequest(instance, mLocationRequestProvider.get());
    // The two fade animations come from separate providers, so fade-out and fade-in can be
    // distinct objects even though both have one type.
    injectAnimFadeOut(instance, animFadeOutProvider.get());
    injectAnimFadeIn(instance, animFadeInProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectWireless(instance, wirelessProvider.get());
    injectGetAddressAsync(instance, getAddressAsyncProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because TestFragment is in this same package
   * and animFadeOut is not private. Being static, it can also set just this one field on its own.
   * The Named tag matches the qualifier carried by the field.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment.animFadeOut")
  @Named("fade_out")
  public static void injectAnimFadeOut(TestFragment instance, Animation animFadeOut) {
    instance.animFadeOut = animFadeOut;
  }

  /**
   * Same pattern as injectAnimFadeOut, but for the value bound under fade_in.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment.animFadeIn")
  @Named("fade_in")
  public static void injectAnimFadeIn(TestFragment instance, Animation animFadeIn) {
    instance.animFadeIn = animFadeIn;
  }

  /**
   * Stores whatever value it is given, null included, with no check.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment.networkProvider")
  public static void injectNetworkProvider(TestFragment instance, NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  /**
   * Plain assignment of the WirelessHelper, replacing any earlier value.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment.wireless")
  public static void injectWireless(TestFragment instance, WirelessHelper wireless) {
    instance.wireless = wireless;
  }

  /**
   * Last field set by injectMembers; like the others, it is a plain assignment that overwrites any
   * earlier value.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment.getAddressAsync")
  public static void injectGetAddressAsync(TestFragment instance, AddressLookup getAddressAsync) {
    instance.getAddressAsync = getAddressAsync;
  }
}
