/*
 * Declares a Hilt assisted factory whose create() takes no arguments and returns a non-null
 * SpeedHistoryAdapter built only from injected dependencies.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import adapters.SpeedHistoryAdapter;

import dagger.assisted.AssistedFactory;

import org.jetbrains.annotations.NotNull;

@AssistedFactory
public interface HistoryAdapterFactory {
    @NotNull
    SpeedHistoryAdapter create();
}
