/*
 * Empty Dagger module installed in Hilt's FragmentComponent; it declares no bindings, and its
 * private constructor leaves INSTANCE as its only instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(FragmentComponent.class)
public final class FragmentModule {
    @NotNull
    public static final FragmentModule INSTANCE = new FragmentModule();

    private FragmentModule() {
    }
}
