/*
 * Ten providers are stored when the injector is built and read only when injectMembers runs, and
 * each value then passes to one static setter. The seven BaseFragment setters run first, then the
 * OpenManager setter of BaseDortalorFragment_MembersInjector, and the fragment's own wifiManager
 * and connectivityManager setters last. The two create methods differ only in the Provider type
 * they accept; the javax.inject form is wrapped by Providers.asDaggerProvider first. The
 * fragment's two setters are public and static, so either field can be set alone.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import app.coroutine.BottomSheets;

import ads.OpenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Sets every injected field of a NetworkDetailsFragment. It covers the BaseFragment and
 * BaseDortalorFragment fields plus the fragment's own WifiManager and ConnectivityManager.
 */
@QualifierMetadata
@DaggerGenerated
public final class NetworkDetailsFragment_MembersInjector implements MembersInjector<NetworkDetailsFragment> {
  /**
   * First of seven providers passed through BaseFragment_MembersInjector, in the same order
   * FragmentWeathers_MembersInjector uses for its base fields.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Only provider handed to BaseDortalorFragment_MembersInjector; unlike in
   * FragmentWeathers_MembersInjector, no location providers follow it.
   */
  private final Provider<OpenManager> openManagerProvider;

  /**
   * This and connectivityManagerProvider feed the two fields declared on NetworkDetailsFragment
   * itself.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Only stores the ten providers; nothing is requested from them until injectMembers, so building
   * the injector never creates a WifiManager or ConnectivityManager.
   */
  public NetworkDetailsFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Builds the injector from Dagger Provider arguments, passing each through unchanged.
   */
  public static MembersInjector<NetworkDetailsFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkDetailsFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, wifiManagerProvider, connectivityManagerProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments; each is wrapped by Providers.asDaggerProvider,
   * so the stored fields keep Dagger's Provider type.
   */
  public static MembersInjector<NetworkDetailsFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<WifiManager> wifiManagerProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkDetailsFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(wifiManagerProvider), Providers.asDaggerProvider(connectivityManagerProvider));
  }

  /**
   * Each call asks every provider again and overwrites the fields, so a second call may replace
   * them with different objects, depending on how each type is bound. If a get() or setter throws,
   * the remaining fields are left unset.
   */
  @Override
  public void injectMembers(NetworkDetailsFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The fragment's own fields come last, after all base fields are set.
    injectWifiManager(instance, wifiManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  /**
   * Direct assignment with no null check; the annotation names the NetworkDetailsFragment field
   * written, which must be visible from this package.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment.wifiManager")
  public static void injectWifiManager(NetworkDetailsFragment instance, WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  /**
   * Same direct write as injectWifiManager, callable without an injector instance.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment.connectivityManager")
  public static void injectConnectivityManager(NetworkDetailsFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
