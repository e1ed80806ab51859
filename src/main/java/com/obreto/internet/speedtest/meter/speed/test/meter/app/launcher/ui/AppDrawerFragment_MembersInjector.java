/*
 * Fills the injected fields of an AppDrawerFragment. The constructor stores one provider per
 * field. injectMembers then resolves each provider once and writes the values: first the five
 * fields inherited from the bottom-sheet base class, through that class's own injector helpers,
 * then the one field the fragment declares itself. The two create overloads build the same
 * injector and differ only in the provider type they accept.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppDrawerFragment_MembersInjector implements MembersInjector<AppDrawerFragment> {
  /**
   * There is one provider per injected field. All of them are final and set only in the
   * constructor, and their order here matches the constructor and both create parameter lists.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;

  public AppDrawerFragment_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
  }

  /**
   * Each provider is resolved at injection time, so a value is fetched for every fragment instance
   * unless the provider itself hands back a shared one. The five inherited fields are written
   * before the fragment's own field. Calling this a second time re-resolves every provider and
   * overwrites all six fields.
   */
  @Override
  public void injectMembers(AppDrawerFragment instance) {
    BaseBottomSheetFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    injectHomeScreenNextScreenClicksHelper(instance, homeScreenNextScreenClicksHelperProvider.get());
  }

  /**
   * This overload is for callers holding javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider before it is stored, and the argument order must stay the same as
   * the constructor's.
   */
  public static MembersInjector<AppDrawerFragment> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new AppDrawerFragment_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(homeScreenNextScreenClicksHelperProvider));
  }

  public static MembersInjector<AppDrawerFragment> create(
      Provider<DortalorInterController> dortalorInterControllerProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new AppDrawerFragment_MembersInjector(dortalorInterControllerProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, homeScreenNextScreenClicksHelperProvider);
  }

  /**
   * The field is assigned directly, so homeScreenNextScreenClicksHelper on AppDrawerFragment
   * cannot be private. The annotation records the fully qualified name of the field being set.
   * Because the method is public and static, other injectors can call it without an instance of
   * this class.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment.homeScreenNextScreenClicksHelper")
  public static void injectHomeScreenNextScreenClicksHelper(AppDrawerFragment instance,
      HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
    instance.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
  }
}
