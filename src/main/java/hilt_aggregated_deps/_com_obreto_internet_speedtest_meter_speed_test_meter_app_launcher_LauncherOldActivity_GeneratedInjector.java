/*
 * Empty marker class whose AggregatedDeps annotation lists LauncherOldActivity_GeneratedInjector
 * as an entry point that Hilt attaches to ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherOldActivity_GeneratedInjector"
)
public class _com_obreto_internet_speedtest_meter_speed_test_meter_app_launcher_LauncherOldActivity_GeneratedInjector {
}
