/*
 * Fills ten injectable fields of a LauncherHomeFragment with values pulled from Dagger providers.
 * One of two create overloads builds the injector and keeps one provider per field. The second
 * overload accepts javax.inject providers and first adapts them with Providers.asDaggerProvider.
 * Each injectMembers call then asks every provider for a value and writes it into the fragment:
 * eight fields through the base-class injectors' static setters, and two through this class's own
 * static setters.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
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

import ads.OpenManager;

/**
 * One injector instance keeps its providers for its whole life and can be reused to inject any
 * number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class LauncherHomeFragment_MembersInjector implements MembersInjector<LauncherHomeFragment> {
   /**
    * These fields hold providers, not values. Each injection calls get() again, so whether
    * fragments share an instance depends on how each provider is bound.
    */
   private final Provider<InputController> inputControllerProvider;
   private final Provider<DortalorInterController> dortalorInterControllerProvider;
   private final Provider<BottomSheets> bottomSheetsProvider;
   private final Provider<MyPref> myPrefProvider;
   private final Provider<Animation> clickAnimProvider;
   private final Provider<InternetController> internetControllerProvider;
   private final Provider<DialogUtils> dialogUtilsProvider;
   private final Provider<OpenManager> openManagerProvider;
   private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;
   /**
    * Despite its name, this is a provider of NetworkProvider, following the same pattern as the
    * other nine fields.
    */
   private final Provider<NetworkProvider> networkProvider;

   /**
    * Providers are stored without null checks, so a null argument only fails later, when
    * injectMembers calls get() on it.
    */
   public LauncherHomeFragment_MembersInjector(Provider<InputController> inputControllerProvider, Provider<DortalorInterController> dortalorInterControllerProvider, Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider, Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider, Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider, Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider, Provider<NetworkProvider> networkProvider) {
      this.inputControllerProvider = inputControllerProvider;
      this.dortalorInterControllerProvider = dortalorInterControllerProvider;
      this.bottomSheetsProvider = bottomSheetsProvider;
      this.myPrefProvider = myPrefProvider;
      this.clickAnimProvider = clickAnimProvider;
      this.internetControllerProvider = internetControllerProvider;
      this.dialogUtilsProvider = dialogUtilsProvider;
      this.openManagerProvider = openManagerProvider;
      this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
      this.networkProvider = networkProvider;
   }

   /**
    * The argument order matches the constructor: provider is for InputController, provider4 for
    * the click Animation, and provider9 for NetworkProvider.
    */
   public static MembersInjector<LauncherHomeFragment> create(Provider<InputController> provider, Provider<DortalorInterController> provider1, Provider<BottomSheets> provider2, Provider<MyPref> provider3, Provider<Animation> provider4, Provider<InternetController> provider5, Provider<DialogUtils> provider6, Provider<OpenManager> provider7, Provider<HomeScreenNextScreenClicksHelper> provider8, Provider<NetworkProvider> provider9) {
      return new LauncherHomeFragment_MembersInjector(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
   }

   /**
    * The annotation names the exact fragment field this setter writes. Because the assignment
    * happens from this class, that field must be visible here, which means it cannot be private.
    */
   @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment.homeScreenNextScreenClicksHelper")
   public static void injectHomeScreenNextScreenClicksHelper(LauncherHomeFragment fragment, HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
      fragment.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
   }

   /**
    * This is the same kind of static field setter as the one above, here for the fragment's
    * networkProvider field.
    */
   @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment.networkProvider")
   public static void injectNetworkProvider(LauncherHomeFragment fragment, NetworkProvider networkProvider) {
      fragment.networkProvider = networkProvider;
   }

   /**
    * This overload suits callers holding javax.inject providers. Each one is wrapped, so the
    * injector only ever stores dagger.internal.Provider instances.
    */
   public static MembersInjector<LauncherHomeFragment> create(javax.inject.Provider<InputController> provider, javax.inject.Provider<DortalorInterController> provider1, javax.inject.Provider<BottomSheets> provider2, javax.inject.Provider<MyPref> provider3, javax.inject.Provider<Animation> provider4, javax.inject.Provider<InternetController> provider5, javax.inject.Provider<DialogUtils> provider6, javax.inject.Provider<OpenManager> provider7, javax.inject.Provider<HomeScreenNextScreenClicksHelper> provider8, javax.inject.Provider<NetworkProvider> provider9) {
      return new LauncherHomeFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider1), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8), Providers.asDaggerProvider(provider9));
   }

   /**
    * The fields are written in a fixed sequence. If any get() call throws, the earlier fields stay
    * set and the later ones keep their previous values.
    */
   @Override
   public void injectMembers(LauncherHomeFragment fragment) {
      BaseFragment_MembersInjector.injectInputController(fragment, this.inputControllerProvider.get());
      BaseFragment_MembersInjector.injectDortalorInterController(fragment, this.dortalorInterControllerProvider.get());
      BaseFragment_MembersInjector.injectBottomSheets(fragment, this.bottomSheetsProvider.get());
      BaseFragment_MembersInjector.injectMyPref(fragment, this.myPrefProvider.get());
      BaseFragment_MembersInjector.injectClickAnim(fragment, this.clickAnimProvider.get());
      BaseFragment_MembersInjector.injectInternetController(fragment, this.internetControllerProvider.get());
      BaseFragment_MembersInjector.injectDialogUtils(fragment, this.dialogUtilsProvider.get());
      // This one field belongs to BaseDortalorFragment rather than BaseFragment, so it goes through
      // that class's injector.
      BaseDortalorFragment_MembersInjector.injectOpenManager(fragment, this.openManagerProvider.get());
      // These two fields are declared on LauncherHomeFragment itself, so they use this class's own
      // setters rather than a base injector.
      injectHomeScreenNextScreenClicksHelper(fragment, this.homeScreenNextScreenClicksHelperProvider.get());
      injectNetworkProvider(fragment, this.networkProvider.get());
   }
}
