/*
 * Defers inflating an on-boarding native ad into a widget view until three int values arrive. It
 * then unboxes them and passes them to DortalorConstants.INSTANCE.inflateOnBoardNativeAdView with
 * the captured activity, view, adFactory Function0, lifecycle, flag, key and listener. It follows
 * the same shape as BannerAdLoadInvoker, but calls a different function and carries a Function0
 * where that class holds a second boolean.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.ads.callbacks2.AdClickListener;

public final class DortalorAdLoadInvoker implements Function3 {

    public DortalorAdLoadInvoker(IkmWidgetAdView adView, String adKey,
                              Activity activity, Lifecycle lifecycle, boolean enabled,
                              AdClickListener adClickConfig, Function0 adFactory) {
        this.activity = activity;
        this.adView = adView;
        this.adFactory = adFactory;
        this.lifecycle = lifecycle;
        this.enabled = enabled;
        this.adKey = adKey;
        this.adClickConfig = adClickConfig;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each argument must be a non-null Integer; otherwise the cast or unboxing throws before
        // any ad work starts.
        int firstValue = ((Integer)first).intValue();
        int secondValue = ((Integer)second).intValue();
        int thirdValue = ((Integer)third).intValue();
        String adKey = this.adKey;
        AdClickListener adClickConfig = this.adClickConfig;

        // The three ints go last, in the order invoke received them, after all captured values;
        // adFactory sits between adView and lifecycle.
        DortalorConstants.INSTANCE.inflateOnBoardNativeAdView(
                this.activity,
                this.adView,
                this.adFactory,
                this.lifecycle,
                this.enabled,
                adKey,
                adClickConfig,
                firstValue,
                secondValue,
                thirdValue
        );
        // Unit is returned because Function3 requires an Object result and this call produces
        // none.
        return kotlin.Unit.INSTANCE;
    }
    public final String adKey;
    public final AdClickListener adClickConfig;
    public final Activity activity;
    public final IkmWidgetAdView adView;
    public final Function0 adFactory;
    public final Lifecycle lifecycle;
    public final boolean enabled;
}
