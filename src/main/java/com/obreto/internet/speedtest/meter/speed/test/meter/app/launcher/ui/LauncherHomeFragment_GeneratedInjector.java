/*
 * Declares the injection hook that Hilt installs on the fragment component, through which a
 * LauncherHomeFragment requests that the component fill its injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LauncherHomeFragment_GeneratedInjector {
  void injectLauncherHomeFragment(LauncherHomeFragment launcherHomeFragment);
}
