/*
 * Marks this fragment for Hilt field injection; all of its behaviour comes from
 * SpeedTestHomeFragmentBase.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import app.hilt.fragments.SpeedTestHomeFragmentBase;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class SpeedTestHomeFragment extends SpeedTestHomeFragmentBase {
}
