/*
 * Fills every injected field of a FragmentWeathers, from the BaseFragment ones down to the
 * fragment's own pref, weatherAdapter and searchLatitudeLongitudeAsyncTask. Fifteen providers come
 * in once, through the constructor or one of the two create methods, and are held unchanged. None
 * is asked for a value until injectMembers runs. That method takes one value from each provider
 * and hands it to a static setter, using the base fragments' injectors for inherited fields and
 * this class's own three setters last. Those setters are public and static, so a single field can
 * be set without building an injector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.location.LocationManager;
import android.view.animation.Animation;

import adapters.WeatherAdapter;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.SearchLatitudeLongitudeAsync;

import app.coroutine.BottomSheets;

import ads.OpenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Keeps one provider per field to fill; the fields, the constructor parameters and the calls in
 * injectMembers all follow the same order, base classes first.
 */
@QualifierMetadata
@DaggerGenerated
public final class FragmentWeathers_MembersInjector implements MembersInjector<FragmentWeathers> {
  /**
   * First of seven providers whose values go through BaseFragment_MembersInjector, ending with
   * dialogUtilsProvider.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  /**
   * Feeds the base MyPref field only; the fragment's own pref field has a separate provider of the
   * same type further down.
   */
  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Only provider whose value goes through BaseDortalorFragment_MembersInjector.
   */
  private final Provider<OpenManager> openManagerProvider;

  /**
   * Only provider whose value goes through BaseLocationPermissionFragment_MembersInjector.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * First of three providers, with the settings client and the location request, whose values go
   * through BaseLocationFragment_MembersInjector.
   */
  private final Provider<FusedLocationProviderClient> mFusedLocationClientProvider;

  private final Provider<SettingsClient> mSettingsClientProvider;

  private final Provider<LocationRequest> mLocationRequestProvider;

  /**
   * Second MyPref provider, used for FragmentWeathers.pref. Each provider gets its own get() call
   * during injection, so whether pref and the base MyPref field hold the same object depends on
   * how MyPref is bound, not on this class.
   */
  private final Provider<MyPref> prefProvider;

  /**
   * This and the next provider feed fields declared on FragmentWeathers itself and are read last.
   */
  private final Provider<WeatherAdapter> weatherAdapterProvider;

  private final Provider<SearchLatitudeLongitudeAsync> searchLatitudeLongitudeAsyncTaskProvider;

  /**
   * Only stores the providers; no get() runs here, so nothing is built until injectMembers.
   * Arguments are matched by position, and myPrefProvider and prefProvider share one type, so
   * swapping them would still compile while filling each MyPref field from the other's source.
   */
  public FragmentWeathers_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider, Provider<MyPref> prefProvider,
      Provider<WeatherAdapter> weatherAdapterProvider,
      Provider<SearchLatitudeLongitudeAsync> searchLatitudeLongitudeAsyncTaskProvider) {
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
    this.prefProvider = prefProvider;
    this.weatherAdapterProvider = weatherAdapterProvider;
    this.searchLatitudeLongitudeAsyncTaskProvider = searchLatitudeLongitudeAsyncTaskProvider;
  }

  /**
   * Builds an injector from providers already of Dagger's own Provider type, passing them through
   * as given.
   */
  public static MembersInjector<FragmentWeathers> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> mFusedLocationClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<LocationRequest> mLocationRequestProvider, Provider<MyPref> prefProvider,
      Provider<WeatherAdapter> weatherAdapterProvider,
      Provider<SearchLatitudeLongitudeAsync> searchLatitudeLongitudeAsyncTaskProvider) {
    return new FragmentWeathers_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, locationManagerProvider, mFusedLocationClientProvider, mSettingsClientProvider, mLocationRequestProvider, prefProvider, weatherAdapterProvider, searchLatitudeLongitudeAsyncTaskProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments: each one is wrapped by
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields are
   * dagger.internal.Provider whichever create is used.
   */
  public static MembersInjector<FragmentWeathers> create(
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
      javax.inject.Provider<MyPref> prefProvider,
      javax.inject.Provider<WeatherAdapter> weatherAdapterProvider,
      javax.inject.Provider<SearchLatitudeLongitudeAsync> searchLatitudeLongitudeAsyncTaskProvider) {
    return new FragmentWeathers_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(mFusedLocationClientProvider), Providers.asDaggerProvider(mSettingsClientProvider), Providers.asDaggerProvider(mLocationRequestProvider), Providers.asDaggerProvider(prefProvider), Providers.asDaggerProvider(weatherAdapterProvider), Providers.asDaggerProvider(searchLatitudeLongitudeAsyncTaskProvider));
  }

  /**
   * The order goes from the furthest ancestor down to the subclass: BaseFragment, then
   * BaseDortalorFragment, BaseLocationPermissionFragment and BaseLocationFragment, and
   * FragmentWeathers last. Each get() call happens here, when injection runs, not when the
   * injector is built.
   */
  @Override
  public void injectMembers(FragmentWeathers instance) {
    // If any get() or setter throws, the exception leaves this method at once, and every field
    // after it stays unset, including the fragment's own three. Calling injectMembers again asks
    // every provider again and overwrites each field.
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    BaseLocationPermissionFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseLocationFragment_MembersInjector.injectMFusedLocationClient(instance, mFusedLocationClientProvider.get());
    BaseLocationFragment_MembersInjector.injectMSettingsClient(instance, mSettingsClientProvider.get());
    BaseLocationFragment_MembersInjector.injectMLocationRequest(instance, mLocationRequestProvider.get());
    // Reads prefProvider, not myPrefProvider, so this is a second, separate MyPref lookup from the
    // one for the base field.
    injectPref(instance, prefProvider.get());
    injectWeatherAdapter(instance, weatherAdapterProvider.get());
    injectSearchLatitudeLongitudeAsyncTask(instance, searchLatitudeLongitudeAsyncTaskProvider.get());
  }

  /**
   * Assigns the given value as is, null included; the annotation names the FragmentWeathers field
   * that this setter writes, which must be reachable from this package.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers.pref")
  public static void injectPref(FragmentWeathers instance, MyPref pref) {
    instance.pref = pref;
  }

  /**
   * Plain assignment that replaces any adapter already in the field; the value is stored exactly
   * as passed.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers.weatherAdapter")
  public static void injectWeatherAdapter(FragmentWeathers instance, WeatherAdapter weatherAdapter) {
    instance.weatherAdapter = weatherAdapter;
  }

  /**
   * This writes the searchLatitudeLongitudeAsyncTask field using a SearchLatitudeLongitudeAsync
   * instance.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers.searchLatitudeLongitudeAsyncTask")
  public static void injectSearchLatitudeLongitudeAsyncTask(FragmentWeathers instance,
      SearchLatitudeLongitudeAsync searchLatitudeLongitudeAsyncTask) {
    // Same direct write as the other two setters; it needs no injector instance, only the fragment
    // and the value.
    instance.searchLatitudeLongitudeAsyncTask = searchLatitudeLongitudeAsyncTask;
  }
}
