/*
 * Refreshes the fragment's permission panel whenever a launched request returns, and never reads
 * the result object.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Routes permission and activity results to {@link BaseLocationPermissionFragment}, chosen by kind.
 */
public final class PermissionResultCallback implements ActivityResultCallback {

    public final BaseLocationPermissionFragment fragment;
    public final int kind;
    public PermissionResultCallback(BaseLocationPermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (kind){
            case 0:
                // Kinds 0 and 1 behave the same: the panel refreshes only while the fragment is
                // not detached. Any other kind refreshes it regardless.
                if (!fragment.isDetached()) fragment.updatePermissionPanel();
                break;
            case 1:
                if (!fragment.isDetached()) fragment.updatePermissionPanel();
                break;
            default:
                fragment.updatePermissionPanel();
        }


    }
}
