/*
 * Base for FeedbackActivity that performs Hilt field injection once. The constructor registers a
 * listener that fires when a context becomes available. inject() then has the generated component
 * inject the activity, guarded by a flag.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFeedbackActivity extends BaseActivity {
    private boolean injected = false;

    public InjectableFeedbackActivity() {
        // The cast requires this instance to be a FeedbackActivity, or construction throws
        // ClassCastException. 4 is the code passed to the listener.
        addOnContextAvailableListener(new com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ActivityInjectorListener((FeedbackActivity) this, 4));
    }

    @Override
    public void inject() {
        // Later calls return early, so injection happens at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeedbackActivity((FeedbackActivity) UnsafeCasts.unsafeCast(this));
    }
}
