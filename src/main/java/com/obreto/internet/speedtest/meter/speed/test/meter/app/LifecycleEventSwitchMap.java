/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers: ON_START maps to 1, ON_PAUSE
 * to 2, and any other event to 0.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[Lifecycle.Event.values().length];
    // NoSuchFieldError is caught so that a missing enum constant leaves its slot at 0 instead of
    // failing class initialization.
    try {
      mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
