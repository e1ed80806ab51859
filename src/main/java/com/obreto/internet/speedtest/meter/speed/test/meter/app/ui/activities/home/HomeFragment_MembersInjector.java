/*
 * Sets every injected field of a HomeFragment from nine providers: seven fields declared in
 * BaseFragment plus HomeFragment's two helpers. The constructor or either create overload captures
 * the providers, and each injectMembers call pulls one value from each provider and writes it
 * through a setter. Unlike HomeFragmentNew's injector, it sets no OpenManager and no
 * NetworkProvider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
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
 * The empty QualifierMetadata lists no qualifier annotations, so each provider is matched to its
 * field by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Kept as providers so that values are fetched on each injection, not when the injector is
   * built.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Feeds the clickAnim field that BaseFragment declares, through
   * BaseFragment_MembersInjector.injectClickAnim.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Together with the next field, the only providers here whose values land in fields declared on
   * HomeFragment itself.
   */
  private final Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider;

  private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;

  /**
   * Only stores the nine providers; no get() is called until injectMembers runs, so constructing
   * the injector cannot fail on a missing dependency.
   */
  public HomeFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.homeScreenDialogHelperProvider = homeScreenDialogHelperProvider;
    this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
  }

  /**
   * Factory over Dagger's own Provider type; it forwards the nine arguments to the constructor in
   * the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new HomeFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, homeScreenDialogHelperProvider, homeScreenNextScreenClicksHelperProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments: each one is wrapped by
   * Providers.asDaggerProvider before reaching the constructor, so both overloads yield an
   * injector with identical field types.
   */
  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      javax.inject.Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(homeScreenDialogHelperProvider), Providers.asDaggerProvider(homeScreenNextScreenClicksHelperProvider));
  }

  /**
   * Base-class fields are set before HomeFragment's own two, so every BaseFragment field is
   * already assigned when the helpers arrive. Each get() runs once per call, and a provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // These two use this class's own setters because the fields are declared on HomeFragment
    // rather than on BaseFragment.
    injectHomeScreenDialogHelper(instance, homeScreenDialogHelperProvider.get());
    injectHomeScreenNextScreenClicksHelper(instance, homeScreenNextScreenClicksHelperProvider.get());
  }

  /**
   * Assigns the field directly from this package, so HomeFragment.homeScreenDialogHelper cannot be
   * private; the annotation string names that field and must track any rename.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment.homeScreenDialogHelper")
  public static void injectHomeScreenDialogHelper(HomeFragment instance,
      HomeScreenDialogHelper homeScreenDialogHelper) {
    instance.homeScreenDialogHelper = homeScreenDialogHelper;
  }

  /**
   * Same direct assignment with no null check; calling it alone replaces just this field and
   * leaves the others untouched.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment.homeScreenNextScreenClicksHelper")
  public static void injectHomeScreenNextScreenClicksHelper(HomeFragment instance,
      HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
    instance.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
  }
}
