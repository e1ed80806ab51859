/*
 * Declares an empty Hilt-enabled fragment that takes all its behavior from
 * HiltWifiHomeFragmentBase.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import app.hilt.fragments.HiltWifiHomeFragmentBase;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class WifiHomeFragment extends HiltWifiHomeFragmentBase {
}
