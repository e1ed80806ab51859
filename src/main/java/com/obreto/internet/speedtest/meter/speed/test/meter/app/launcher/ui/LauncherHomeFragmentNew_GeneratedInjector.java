/*
 * Declares the injection hook that Hilt's fragment component implements, letting a
 * LauncherHomeFragmentNew ask that component to fill its injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherHomeFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LauncherHomeFragmentNew_GeneratedInjector {
  void injectLauncherHomeFragmentNew(LauncherHomeFragmentNew launcherHomeFragmentNew);
}
