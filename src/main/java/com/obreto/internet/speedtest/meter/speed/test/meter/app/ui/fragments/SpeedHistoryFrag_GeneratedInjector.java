/*
 * Hilt entry point installed in the fragment component; the component implements it, and calling
 * injectSpeedHistoryFrag fills that fragment's injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpeedHistoryFrag.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpeedHistoryFrag_GeneratedInjector {
  void injectSpeedHistoryFrag(SpeedHistoryFrag speedHistoryFrag);
}
