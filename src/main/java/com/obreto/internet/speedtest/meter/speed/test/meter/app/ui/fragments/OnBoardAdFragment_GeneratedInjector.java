/*
 * Fragment-component entry point for Hilt, with one method that injects the members of a given
 * OnBoardAdFragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnBoardAdFragment.class)
@GeneratedEntryPoint
public interface OnBoardAdFragment_GeneratedInjector {
  void injectOnBoardAdFragment(OnBoardAdFragment onBoardAdFragment);
}
