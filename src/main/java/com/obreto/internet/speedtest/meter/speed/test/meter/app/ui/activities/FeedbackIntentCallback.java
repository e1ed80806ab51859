package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.Intent;

/**
 * Starts the Intent that KtUtils.sendFeedBack hands back and finishes the feedback activity, as
 * the activity's own two sendFeedBack lambdas do.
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
        // Both actions stand for the activity's two sendFeedBack lambdas, which do the same. A
        // non-Intent argument throws ClassCastException at the cast.
        switch (this.action) {
            case 0:
                this.activity.startActivity((Intent) intent);
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.startActivity((Intent) intent);
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
