/*
 * Empty marker class whose AggregatedDeps annotation registers the di AppModule with Hilt's
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_di_AppModule {
}
