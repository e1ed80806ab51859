/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * BlockDataMainFrag receives field injection via injectBlockDataMainFrag.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BlockDataMainFrag.class
)
@GeneratedEntryPoint
public interface BlockDataMainFrag_GeneratedInjector {
  void injectBlockDataMainFrag(BlockDataMainFrag blockDataMainFrag);
}
