/*
 * Declares a Hilt assisted factory: callers pass a Host, which may be null, and receive a non-null
 * HostListAdapter whose other dependencies are injected.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import adapters.Host;
import adapters.HostListAdapter;

import dagger.assisted.AssistedFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AssistedFactory
public interface HostAdapterFactory {
    @NotNull
    HostListAdapter create(@Nullable Host host);
}
