/*
 * Holds ten providers and, each time injectMembers runs, pulls one value from each and writes it
 * into a WifiSecurityFragment. The first seven go through BaseFragment_MembersInjector's static
 * setters and the last three through the setters declared here. The two create overloads build the
 * same injector, one from Dagger providers and one from javax.inject providers wrapped by
 * Providers.asDaggerProvider. The three static setters assign fields directly, so each one can
 * also set a single field on its own.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.net.wifi.WifiManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HostAdapterFactory;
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

import app.model.WirelessHelper;

/**
 * Fills the injected fields of a WifiSecurityFragment. It takes the seven BaseFragment
 * dependencies plus its own WifiManager, WirelessHelper and HostAdapterFactory. Like the map-guide
 * injector, it does not touch BaseDortalorFragment fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class WifiSecurityFragment_MembersInjector implements MembersInjector<WifiSecurityFragment> {
  /**
   * The ten provider fields are final and follow the same order as the constructor parameters and
   * the reads in injectMembers.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Supplies the Animation for the inherited clickAnim field; the provider alone decides whether
   * repeated gets share one Animation.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Feeds WifiSecurityFragment's own wifiManager field, separate from the WifiManager providers of
   * the other fragment injectors.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Feeds the fragment field named wireless; the provider and its setter follow that field name
   * rather than the WirelessHelper type name.
   */
  private final Provider<WirelessHelper> wirelessProvider;

  /**
   * Supplies the value for the hostAdapterFactory field; it comes last in both the constructor
   * order and the injectMembers order.
   */
  private final Provider<HostAdapterFactory> hostAdapterFactoryProvider;

  /**
   * Only stores the ten references; no provider is called until injectMembers, so construction
   * cannot fail because of a dependency.
   */
  public WifiSecurityFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<WirelessHelper> wirelessProvider,
      Provider<HostAdapterFactory> hostAdapterFactoryProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.wirelessProvider = wirelessProvider;
    this.hostAdapterFactoryProvider = hostAdapterFactoryProvider;
  }

  /**
   * Factory for Dagger providers; it forwards the ten arguments unchanged, so two calls produce
   * two separate injectors over the same providers.
   */
  public static MembersInjector<WifiSecurityFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<WirelessHelper> wirelessProvider,
      Provider<HostAdapterFactory> hostAdapterFactoryProvider) {
    return new WifiSecurityFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, wifiManagerProvider, wirelessProvider, hostAdapterFactoryProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so that
   * the stored fields keep a single Provider type.
   */
  public static MembersInjector<WifiSecurityFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<WifiManager> wifiManagerProvider,
      javax.inject.Provider<WirelessHelper> wirelessProvider,
      javax.inject.Provider<HostAdapterFactory> hostAdapterFactoryProvider) {
    return new WifiSecurityFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(wifiManagerProvider), Providers.asDaggerProvider(wirelessProvider), Providers.asDaggerProvider(hostAdapterFactoryProvider));
  }

  /**
   * Inherited fields are filled before the three fragment-specific ones, each from a single get
   * per call. Injecting the same fragment again replaces every field with whatever the providers
   * return next.
   */
  @Override
  public void injectMembers(WifiSecurityFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // The three own fields are set in the order wifiManager, wireless, hostAdapterFactory. If a
    // later provider throws, the earlier fields and all base fields stay assigned.
    injectWifiManager(instance, wifiManagerProvider.get());
    injectWireless(instance, wirelessProvider.get());
    injectHostAdapterFactory(instance, hostAdapterFactoryProvider.get());
  }

  /**
   * Records the target field, WifiSecurityFragment.wifiManager, for this setter.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment.wifiManager")
  public static void injectWifiManager(WifiSecurityFragment instance, WifiManager wifiManager) {
    // A direct field write, so the field must be visible from this package; a private field would
    // not compile here.
    instance.wifiManager = wifiManager;
  }

  /**
   * Records the target field, WifiSecurityFragment.wireless, which differs in name from the
   * provider's WirelessHelper type.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment.wireless")
  public static void injectWireless(WifiSecurityFragment instance, WirelessHelper wireless) {
    // Assigns the WirelessHelper as given, with no check, so a null from the provider reaches the
    // fragment unchanged.
    instance.wireless = wireless;
  }

  /**
   * Records the target field, WifiSecurityFragment.hostAdapterFactory, for this setter.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment.hostAdapterFactory")
  public static void injectHostAdapterFactory(WifiSecurityFragment instance,
      HostAdapterFactory hostAdapterFactory) {
    // Public and static, so this single field can be set without building the injector or touching
    // the other nine fields.
    instance.hostAdapterFactory = hostAdapterFactory;
  }
}
