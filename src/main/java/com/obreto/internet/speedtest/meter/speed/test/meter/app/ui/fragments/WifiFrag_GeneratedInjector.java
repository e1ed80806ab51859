/*
 * Declares the injection entry point for WifiFrag, installed in the fragment component, through
 * which Hilt supplies WifiFrag's injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WifiFrag.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WifiFrag_GeneratedInjector {
  void injectWifiFrag(WifiFrag wifiFrag);
}
