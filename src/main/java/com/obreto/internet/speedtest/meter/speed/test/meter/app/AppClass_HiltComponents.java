/*
 * Hilt's Dagger component tree for the app. SingletonC is the root, and ActivityRetainedC and
 * ServiceC are its children. ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents
 * FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A parent adopts a child by listing
 * that child's builder module, whose @Binds exposes the child's Builder as Hilt's generic builder
 * type. Hilt's component managers fetch that builder through an entry-point interface the parent
 * implements, then build the child with the Android object. Each injector interface a component
 * implements gives it an inject method for one class.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.ActivityModule;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.FragmentModule;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherOldActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.MyFirebaseMessagingService_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLocationPermissionActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FeedbackActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.MeterStyleFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.OnBoardingActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.Policy_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSignalResultActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThanksActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThemeSelectionActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.WifiDeviceDetailActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLastKnownLocationFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationPermissionFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.ChannelMainFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.EmptyFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerChildFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NetworkDetailsFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NoInternetFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardAdFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFragmentOne_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFullAdFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedTestHomeFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WarningFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiFrag_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiHomeFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiMapGuideFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiSecurityFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle1Fragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle2Fragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle3Fragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker_HiltModule;
import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

/**
 * The Hilt components of the app, one nested class each (SingletonC down to ViewWithFragmentC),
 * with the builder modules that install each child component in its parent.
 */
public final class AppClass_HiltComponents {
  /**
   * The private constructor keeps the outer class a pure namespace for the nested components and
   * modules, so nothing creates an instance of it.
   */
  private AppClass_HiltComponents() {
  }

  @Subcomponent(
      modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        ActivityModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LauncherOldActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      BaseLastKnownLocationActivity_GeneratedInjector,
      BaseLocationPermissionActivity_GeneratedInjector,
      DataUsageActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FragReplaceActivity_GeneratedInjector,
      HistoryDetailActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LangSelectActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      Policy_GeneratedInjector,
      SettingsActivity2_GeneratedInjector,
      ShareSignalResultActivity_GeneratedInjector,
      ShareSpeedResultActivity_GeneratedInjector,
      SignalStrengthDetailActivity_GeneratedInjector,
      SpActivity_GeneratedInjector,
      SubscriptionNewActivity_GeneratedInjector,
      SubscriptionOldActivity_GeneratedInjector,
      ThanksActivity_GeneratedInjector,
      ThemeSelectionActivity_GeneratedInjector,
      WifiDeviceDetailActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      BaseDortalorActivity_GeneratedInjector,
      BaseDortalorLauncherActivity_GeneratedInjector,
      BaseSubscribeNewActivity_GeneratedInjector,
      BaseSubscribeOldActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's ActivityComponentManager gets this builder through the
    // ActivityComponentBuilderEntryPoint that ActivityRetainedC implements. It is given the
    // Activity before build(), which makes that Activity injectable inside ActivityC.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Maps the concrete ActivityC.Builder to the ActivityComponentBuilder type, so callers ask for
     * the generic builder and never name ActivityC. Without it, the entry point on
     * ActivityRetainedC would have nothing to return.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        LauncherViewModel_HiltModules.KeyModule.class,
        BrowserFragViewModel_HiltModules.KeyModule.class,
        BrowserTabViewModel_HiltModules.KeyModule.class,
        HistoryViewModel_HiltModules.KeyModule.class,
        SpeedTestViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements,
    // so the retained component is created from the one application-wide component.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in SingletonC's modules. That listing places ActivityRetainedC directly under the
   * application component and lets it read singleton bindings such as the application Context.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type that
     * SingletonC's entry point returns to Hilt.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Fragment-level subcomponent, a child of the activity component. FragmentModule bindings are
   * visible only to fragment injectors. The ViewWithFragment builder module lets views inside a
   * fragment get a component that can see fragment bindings. Each fragment that injects must have
   * its GeneratedInjector listed here, including base classes such as BaseFragment and
   * BaseDortalorFragment, whose injection runs for their subclasses.
   */
  @Subcomponent(
      modules = {
        ViewWithFragmentCBuilderModule.class,
        FragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AppDrawerFragment_GeneratedInjector,
      LauncherHomeFragmentNew_GeneratedInjector,
      LauncherHomeFragment_GeneratedInjector,
      MeterStyleFragment_GeneratedInjector,
      BrowserHistoryFragment_GeneratedInjector,
      HomeFragmentNew_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      BrowserTabFragment_GeneratedInjector,
      BaseBottomSheetFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseDortalorFragment_GeneratedInjector,
      BaseLastKnownLocationFragment_GeneratedInjector,
      BaseLocationFragment_GeneratedInjector,
      BaseLocationPermissionFragment_GeneratedInjector,
      BlockDataMainFrag_GeneratedInjector,
      ChannelMainFragment_GeneratedInjector,
      EmptyFragment_GeneratedInjector,
      FragmentWeathers_GeneratedInjector,
      InternetCheckMainFragment_GeneratedInjector,
      LocationPerChildFragment_GeneratedInjector,
      LocationPerMainFragment_GeneratedInjector,
      NetworkDetailsFragment_GeneratedInjector,
      NoInternetFragment_GeneratedInjector,
      OnBoardAdFragment_GeneratedInjector,
      OnBoardFragmentOne_GeneratedInjector,
      OnBoardFullAdFragment_GeneratedInjector,
      SignalStrengthFragment_GeneratedInjector,
      SpeedHistoryFrag_GeneratedInjector,
      SpeedTestHomeFragment_GeneratedInjector,
      TestFragment_GeneratedInjector,
      WarningFragment_GeneratedInjector,
      WhoIsConnectedFragment_GeneratedInjector,
      WifiFrag_GeneratedInjector,
      WifiHomeFragment_GeneratedInjector,
      WifiMapGuideFragment_GeneratedInjector,
      WifiSecurityFragment_GeneratedInjector,
      BrowserFragment_GeneratedInjector,
      MeterStyle1Fragment_GeneratedInjector,
      MeterStyle2Fragment_GeneratedInjector,
      MeterStyle3Fragment_GeneratedInjector,
      MeterStyle4Fragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager gets this builder through the FragmentComponentBuilderEntryPoint on
    // ActivityC and passes the Fragment in. Each fragment therefore gets its own FragmentC, and
    // @FragmentScoped bindings live only as long as that fragment's component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a FragmentC is a child of the hosting activity's component and can
   * inject anything bound there or above.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets the activity-level entry point return FragmentC.Builder under Hilt's
     * FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements BlackHoleService_GeneratedInjector,
      LiveNetworkMonitor_GeneratedInjector,
      MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder through the entry point SingletonC implements and
     * passes the Service in. ServiceC therefore sits directly under the application component,
     * with no activity in between.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder for SingletonC's service entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
        ApplicationContextModule.class,
        AppModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        ServiceStartWorker_HiltModule.class
      }
  )
  public abstract static class SingletonC implements AppClass_GeneratedInjector,
      Receiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * ViewC serves views injected through an activity rather than a fragment. It lists no modules
   * and no injector interfaces, so it carries only its scope and what ActivityC and its parents
   * bind.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a ViewC can see activity bindings but not fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder for the activity-level entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
        LauncherViewModel_HiltModules.BindsModule.class,
        BrowserFragViewModel_HiltModules.BindsModule.class,
        BrowserTabViewModel_HiltModules.BindsModule.class,
        HistoryViewModel_HiltModules.BindsModule.class,
        SpeedTestViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder and hands it the ViewModel's SavedStateHandle, so
    // that handle can be injected into the ViewModel.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which keeps ViewModel injection
   * independent of any single Activity instance and its ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type HiltViewModelFactory asks
     * for.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC, which passes
     * the View in before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the deepest component in the tree, below
   * application, retained, activity and fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder for FragmentC's entry
     * point. It is the last of the seven builder bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }
}
