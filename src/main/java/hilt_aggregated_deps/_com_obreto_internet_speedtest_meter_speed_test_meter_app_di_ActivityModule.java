/*
 * Empty marker class whose AggregatedDeps annotation registers the di ActivityModule with Hilt for
 * installation into ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "com.obreto.internet.speedtest.meter.speed.test.meter.app.di.ActivityModule"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_di_ActivityModule {
}
