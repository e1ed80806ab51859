package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.Intent;

/**
 * Forwards an Intent result to one of two static handlers on the feedback activity.
 */
public final class FeedbackIntentCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackIntentCallback(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object intent) {
        // Only action 0 picks the first handler and every other value the second. A non-Intent
        // argument throws ClassCastException at the cast.
        switch (this.action) {
            case 0:
                return FeedbackActivity.onFirstIntentResult(this.activity, (Intent) intent);
            default:
                return FeedbackActivity.onSecondIntentResult(this.activity, (Intent) intent);
        }
    }
}
