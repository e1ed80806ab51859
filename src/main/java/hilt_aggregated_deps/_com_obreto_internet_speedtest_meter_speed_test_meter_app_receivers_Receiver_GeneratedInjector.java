/*
 * Empty marker class whose AggregatedDeps annotation lists Receiver_GeneratedInjector as an entry
 * point that Hilt attaches to SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver_GeneratedInjector"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_receivers_Receiver_GeneratedInjector {
}
