/*
 * Fills five fields of a BaseBottomSheetFragment from Dagger providers, following the same pattern
 * as the activity injector but without a LocationManager. The constructor keeps one provider per
 * field, and injectMembers reads each once and hands the value to a static inject method that
 * writes the field. The animation comes from the ClickAnim binding. Because the fields are set
 * directly, BaseBottomSheetFragment must keep them non-private.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class BaseBottomSheetFragment_MembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  // Providers stay unread until injectMembers, so dependencies resolve for each injected fragment
  // rather than when this injector is built.
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<MyPref> myPrefProvider;

  // Bound to the Animation named ClickAnim, matching the Named qualifier on injectClickAnim.
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<MyPref> myPrefProvider, Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<MyPref> myPrefProvider, Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider) {
    return new BaseBottomSheetFragment_MembersInjector(dortalorInterControllerProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider);
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, keeping the argument
    // order of the Dagger-provider overload.
    return new BaseBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider));
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    injectMyPref(instance, myPrefProvider.get());
    injectClickAnim(instance, clickAnimProvider.get());
    injectInternetController(instance, internetControllerProvider.get());
    injectDialogUtils(instance, dialogUtilsProvider.get());
  }

  // Public and static, so one field can be assigned on its own without the other providers.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment.dortalorInterController")
  public static void injectDortalorInterController(BaseBottomSheetFragment instance,
      DortalorInterController dortalorInterController) {
    instance.dortalorInterController = dortalorInterController;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment.myPref")
  public static void injectMyPref(BaseBottomSheetFragment instance, MyPref myPref) {
    instance.myPref = myPref;
  }

  // Only the Animation bound under ClickAnim satisfies this field.
  @Named("ClickAnim")
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment.clickAnim")
  public static void injectClickAnim(BaseBottomSheetFragment instance, Animation clickAnim) {
    instance.clickAnim = clickAnim;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment.internetController")
  public static void injectInternetController(BaseBottomSheetFragment instance,
      InternetController internetController) {
    instance.internetController = internetController;
  }

  // Final step of injectMembers; once it returns, all five fields hold values from their
  // providers.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment.dialogUtils")
  public static void injectDialogUtils(BaseBottomSheetFragment instance,
      DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
