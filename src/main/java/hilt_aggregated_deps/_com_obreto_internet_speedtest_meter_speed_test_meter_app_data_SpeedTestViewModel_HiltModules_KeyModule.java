/*
 * Empty marker class whose AggregatedDeps annotation tells Hilt to install
 * SpeedTestViewModel_HiltModules.KeyModule into ActivityRetainedComponent when it aggregates
 * dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules.KeyModule"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_data_SpeedTestViewModel_HiltModules_KeyModule {
}
