/*
 * Empty marker class whose AggregatedDeps annotation tells Hilt to install
 * LauncherViewModel_HiltModules.BindsModule into ViewModelComponent when it aggregates
 * dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules.BindsModule"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_launcher_LauncherViewModel_HiltModules_BindsModule {
}
