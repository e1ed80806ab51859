/*
 * Hilt entry point installed in ActivityComponent. LauncherOldActivityBase.inject() casts the
 * activity's generated component to this interface and calls its single method to fill the
 * activity's injected members.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherOldActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LauncherOldActivity_GeneratedInjector {
  void injectLauncherOldActivity(LauncherOldActivity activity);
}
