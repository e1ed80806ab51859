/*
 * Stores nine providers at construction and, on each injectMembers call, reads them in declaration
 * order. The first seven values go to BaseFragment_MembersInjector's static setters and the last
 * two to this class's own setters. The two create overloads differ only in whether the providers
 * arrive as Dagger providers or as javax.inject providers that must first be wrapped. The static
 * setters write fields of WifiMapGuideFragment directly, so they work on any instance without an
 * injector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.coroutine.BottomSheets;

/**
 * Fills the injected fields of a WifiMapGuideFragment. It takes the seven BaseFragment
 * dependencies plus a WifiManager and a ConnectivityManager. Nothing goes through
 * BaseDortalorFragment, so no OpenManager is needed here.
 */
@QualifierMetadata
@DaggerGenerated
public final class WifiMapGuideFragment_MembersInjector implements MembersInjector<WifiMapGuideFragment> {
  /**
   * All nine provider fields are final and set once, in the same order the constructor takes them
   * and injectMembers reads them.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Supplies the Animation for the inherited clickAnim field; whether each get returns a fresh
   * Animation or a shared one is up to the provider.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Feeds WifiMapGuideFragment's own wifiManager field, which is spelled in full, unlike the
   * wifiManger field in WifiFrag.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Feeds the connectivityManager field, a dependency that neither the WifiFrag injector nor the
   * WifiSecurityFragment injector takes.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Only stores references; get is deferred to injectMembers, so a provider that fails does so
   * only when a fragment is injected.
   */
  public WifiMapGuideFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Factory for Dagger providers; it forwards all nine arguments unchanged, so injectors built
   * from the same providers share them.
   */
  public static MembersInjector<WifiMapGuideFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new WifiMapGuideFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, wifiManagerProvider, connectivityManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each argument is wrapped with Providers.asDaggerProvider
   * before it reaches the constructor, so the fields hold one Provider type.
   */
  public static MembersInjector<WifiMapGuideFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<WifiManager> wifiManagerProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new WifiMapGuideFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(wifiManagerProvider), Providers.asDaggerProvider(connectivityManagerProvider));
  }

  /**
   * Base-class fields go first and the two fragment-specific managers last. Each provider is read
   * once per call, so injecting two fragments calls every get twice, and the providers decide
   * whether those values are shared.
   */
  @Override
  public void injectMembers(WifiMapGuideFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    injectWifiManager(instance, wifiManagerProvider.get());
    // ConnectivityManager is read last. If its provider throws, wifiManager and all seven base
    // fields have already been written to the instance.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  /**
   * Records the fully qualified field that this setter writes, WifiMapGuideFragment.wifiManager.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiMapGuideFragment.wifiManager")
  public static void injectWifiManager(WifiMapGuideFragment instance, WifiManager wifiManager) {
    // A direct field write, so the field must be visible from this package; a private field would
    // not compile here.
    instance.wifiManager = wifiManager;
  }

  /**
   * Records the target field, WifiMapGuideFragment.connectivityManager, for this static setter.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiMapGuideFragment.connectivityManager")
  public static void injectConnectivityManager(WifiMapGuideFragment instance,
      ConnectivityManager connectivityManager) {
    // Public and static, so it can set this one field on an instance without running the other
    // eight injections.
    instance.connectivityManager = connectivityManager;
  }
}
