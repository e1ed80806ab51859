/*
 * Wraps one of two HomeActivity value providers as a Kotlin no-argument function. The action code
 * decides which provider runs on each invoke, and its result is returned unchanged.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import kotlin.jvm.functions.Function0;

public final class HomeValueSupplier implements Function0 {

    public final int action;
    public final HomeActivity activity;

    public HomeValueSupplier(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks the first provider; every other code picks the second.
        switch (this.action) {
            case 0:
                return HomeActivity.provideFirstValue(this.activity);
            default:
                return HomeActivity.provideSecondValue(this.activity);
        }
    }
}
