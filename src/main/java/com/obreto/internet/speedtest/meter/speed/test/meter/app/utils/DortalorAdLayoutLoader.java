/*
 * Defers showing a native ad on a widget layout until it is invoked. The constructor captures the
 * layout, ad view, lifecycle, enabled flag, ad key, click listener and size. invoke hands them
 * unchanged to one of two static DortalorConstants functions. classId 0 picks the on-boarding
 * variant and every other id the regular one, and both receive the same arguments in the same
 * order.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import androidx.lifecycle.Lifecycle;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;
import app.ads.callbacks2.AdClickListener;

public final class DortalorAdLayoutLoader implements Function0 {

    public DortalorAdLayoutLoader(IkmWidgetAdLayout layout, IkmWidgetAdView adView,
                               Lifecycle lifecycle, boolean enabled, String adKey,
                               AdClickListener clickCallback, int size, int classId) {
        this.classId = classId;
        this.layout = layout;
        this.adView = adView;
        this.lifecycle = lifecycle;
        this.enabled = enabled;
        this.adKey = adKey;
        this.clickCallback = clickCallback;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // invoke takes no arguments, so every input comes from the captured fields, and the chosen
        // function's return value passes straight back as the Function0 result.
        int classId = this.classId;
        boolean enabled = this.enabled;
        String s = this.adKey;
        IkmWidgetAdLayout layout = this.layout;
        IkmWidgetAdView adView = this.adView;
        Lifecycle lifecycle = this.lifecycle;
        AdClickListener listener = this.clickCallback;
        int size = this.size;

        // classId selects on-boarding or regular native ad display
        switch (classId) {
            case 0:
                return DortalorConstants.showOnBoardNativeAdOnLayout(layout, adView, lifecycle, enabled, s, listener, size);

            // Any id other than 0, not just 1, shows the regular native ad.
            default:
                return DortalorConstants.showNativeAdOnLayout(layout, adView, lifecycle, enabled, s, listener, size);
        }
    }

    public final String adKey;
    public final int classId;
    public final IkmWidgetAdView adView;
    public final AdClickListener clickCallback;
    public final boolean enabled;
    public final Lifecycle lifecycle;
    public final IkmWidgetAdLayout layout;
    public final int size;
}
