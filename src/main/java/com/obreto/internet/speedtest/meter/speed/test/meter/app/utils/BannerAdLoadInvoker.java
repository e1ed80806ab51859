/*
 * Defers inflating a native ad into a widget view until three int values arrive. The constructor
 * captures the view, ad key, activity, lifecycle, two flags and click listener. invoke later
 * unboxes its three Integer arguments and passes everything to
 * DortalorConstants.INSTANCE.inflateNativeAdView.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function3;
import app.ads.callbacks2.AdClickListener;

public final class BannerAdLoadInvoker implements Function3 {

    public BannerAdLoadInvoker(IkmWidgetAdView adView, String adKey, Activity activity,
                               Lifecycle lifecycle, boolean flag,
                               AdClickListener clickConfig, boolean enabled) {
        this.activity = activity;
        this.flag = flag;
        this.adView = adView;
        this.lifecycle = lifecycle;
        this.enabled = enabled;
        this.adKey = adKey;
        this.clickConfig = clickConfig;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each argument must be a non-null Integer: another type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        int firstValue = ((Integer)first).intValue();
        int secondValue = ((Integer)second).intValue();
        int thirdValue = ((Integer)third).intValue();
        String adKey = this.adKey;
        AdClickListener clickConfig = this.clickConfig;

        // The argument order here differs from the constructor's: flag comes before adView, and
        // enabled before adKey, so check both signatures if either changes.
        DortalorConstants.INSTANCE.inflateNativeAdView(
                this.activity,
                this.flag,
                this.adView,
                this.lifecycle,
                this.enabled,
                adKey,
                clickConfig,
                firstValue,
                secondValue,
                thirdValue
        );
        // Function3 must return an Object, so Unit stands for the absence of a result.
        return kotlin.Unit.INSTANCE;
    }

    public final String adKey;
    public final AdClickListener clickConfig;
    public final Activity activity;
    public final IkmWidgetAdView adView;
    public final Lifecycle lifecycle;
    public final boolean enabled;
    public final boolean flag;
}
