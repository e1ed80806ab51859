/*
 * Back-press handler for IkmOpenAdActivity that finishes the activity unless its backBlocked flag
 * is set.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class OpenAdBackPressedCallback extends OnBackPressedCallback {
    public final IkmOpenAdActivity activity;

    public OpenAdBackPressedCallback(final IkmOpenAdActivity activity) {
        // Created enabled, so it consumes back presses; while backBlocked is true they are simply
        // dropped.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (!this.activity.backBlocked) {
            this.activity.finish();
        }
    }
}
