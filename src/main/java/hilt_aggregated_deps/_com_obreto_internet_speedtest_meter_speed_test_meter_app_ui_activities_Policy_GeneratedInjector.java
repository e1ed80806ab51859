/*
 * Empty marker class whose AggregatedDeps annotation lists Policy_GeneratedInjector as an entry
 * point that Hilt attaches to ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.Policy_GeneratedInjector"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_ui_activities_Policy_GeneratedInjector {
}
