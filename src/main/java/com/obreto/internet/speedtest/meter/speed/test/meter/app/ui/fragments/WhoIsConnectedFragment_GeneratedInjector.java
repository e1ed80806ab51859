/*
 * Declares the injection entry point for WhoIsConnectedFragment, installed in the fragment
 * component, through which Hilt fills that fragment's injected fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhoIsConnectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhoIsConnectedFragment_GeneratedInjector {
  void injectWhoIsConnectedFragment(WhoIsConnectedFragment whoIsConnectedFragment);
}
