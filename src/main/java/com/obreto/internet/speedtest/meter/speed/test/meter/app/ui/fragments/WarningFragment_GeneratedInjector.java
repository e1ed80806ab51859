/*
 * Declares the injection entry point for WarningFragment, installed in the fragment component,
 * through which Hilt fills WarningFragment's injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WarningFragment_GeneratedInjector {
  void injectWarningFragment(WarningFragment warningFragment);
}
