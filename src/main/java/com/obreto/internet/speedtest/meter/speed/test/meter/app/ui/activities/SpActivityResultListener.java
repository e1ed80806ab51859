/*
 * Lets one object serve SpActivity as an activity-result callback and as a cancel and failure
 * listener. Results are routed by mode, while cancel and failure go to the update-check handlers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

// Shared callback for SpActivity; mode selects which activity result handler runs.
public final class SpActivityResultListener implements ActivityResultCallback, OnCanceledListener, OnFailureListener
{
    public final int mode;
    public final SpActivity activity;

    public SpActivityResultListener(SpActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj)
    {
        // Modes 0 and 2 cast the result to ActivityResult. Mode 1 ignores it and calls
        // checkWebView(true). Every other mode takes the Boolean branch.
        switch(this.mode) {
            case 0: {
            this.activity.onUpdateFlowResult((ActivityResult)obj); return;
        } case 1: {
            this.activity.checkWebView(true); return;
        } case 2: {
            this.activity.onOpenMainResult((ActivityResult)obj); return;
        } default: {
            // Here the result must be a non-null Boolean, because the cast or the unboxing throws
            // otherwise.
            boolean bool = ((Boolean)obj).booleanValue();
           this.activity.onNotificationPermissionGiven();
        }
    }
    }

    /**
     * Cancel and failure ignore mode, so every instance reports them to the same two SpActivity
     * methods.
     */
    @Override
    public void onCanceled()
    {
        this.activity.onUpdateCheckCanceled();
    }

    @Override
    public void onFailure(Exception exception)
    {
        this.activity.onCheckUpdateFailure(exception);
    }
}
