/*
 * Holds a default NativeAdConfig that the static initializer builds once, on first class load, and
 * that all readers share.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import shared.NativeAdConfig;

public abstract class LauncherDefaults {
    public static final NativeAdConfig defaultConfig;

    static {
        defaultConfig = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e.a(0, 7, null);
    }
}
