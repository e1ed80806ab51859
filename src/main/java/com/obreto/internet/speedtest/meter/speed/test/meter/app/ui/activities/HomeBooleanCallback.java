/*
 * Adapts a Kotlin one-argument function to HomeActivity. The argument is unboxed to a boolean and
 * passed, with the activity, to one of two static handlers chosen by the action code. The
 * handler's result is returned.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public final class HomeBooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final HomeActivity activity;

    public HomeBooleanCallback(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int action = this.action;
        // The argument must be a non-null Boolean. Anything else fails here with
        // ClassCastException or NullPointerException.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (action) {
            case 0:
                return HomeActivity.onFirstBooleanResult(this.activity, booleanValue);
            default:
                return HomeActivity.onSecondBooleanResult(this.activity, booleanValue);
        }
    }
}
