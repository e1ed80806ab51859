/*
 * Adapts a two-argument Kotlin callback into a call to DataUsageActivity.updateUsageTotal, adding
 * the kind, binding and activity captured at construction.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import java.util.ArrayList;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityDataUsageBinding;
import kotlin.jvm.functions.Function2;

public final class DataUsageFunction implements Function2 {
    public final int kind;
    public final ActivityDataUsageBinding binding;
    public final DataUsageActivity activity;

    public DataUsageFunction(int i, ActivityDataUsageBinding activityDataUsageBinding, DataUsageActivity dataUsageActivity) {
        this.kind = i;
        this.binding = activityDataUsageBinding;
        this.activity = dataUsageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ArrayList and the second a String; any other types throw
        // ClassCastException.
        DataUsageActivity.updateUsageTotal(this.kind, this.binding, this.activity, (ArrayList) obj, (String) obj2);
        // Returns Unit, as a Kotlin function with no result must.
        return kotlin.Unit.INSTANCE;
    }
}
