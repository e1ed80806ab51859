/*
 * Runnable that re-arms the activity's loading timeout: it cancels pending posts of
 * activity.loadingTimeoutTask on the lazily created Handler and posts it again 2000 ms later.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import android.os.Handler;

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;

public final class LoadingTimeoutTask implements Runnable {
    public final IkmLoadingAdActivity activity;

    public LoadingTimeoutTask(final IkmLoadingAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Handler handler = (Handler)this.activity.handlerLazy.getValue();
        if (handler != null) {
            // Removing first leaves at most one pending post, so repeated runs push the deadline
            // back instead of stacking timeouts.
            handler.removeCallbacks(this.activity.loadingTimeoutTask);
        }
        final Handler handler2 = (Handler)this.activity.handlerLazy.getValue();
        if (handler2 != null) {
            handler2.postDelayed(this.activity.loadingTimeoutTask, 2000L);
        }
    }
}
