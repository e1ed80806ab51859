/*
 * Empty marker class whose AggregatedDeps annotation lists BlackHoleService_GeneratedInjector as
 * an entry point that Hilt attaches to ServiceComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService_GeneratedInjector"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_service_BlackHoleService_GeneratedInjector {
}
