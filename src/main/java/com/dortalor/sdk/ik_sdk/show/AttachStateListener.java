/*
 * Clears a controller's reload state when its view detaches from the window: it unregisters
 * itself, logs under "autoReload", passes any reloadJob through a(null) and sets reloadEnabled to
 * false.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final AdController controller;

    public AttachStateListener(final View view, final AdController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself first makes the listener fire once, so a later reattach and detach won't
        // reach it.
        this.view.removeOnAttachStateChangeListener(this);
        this.controller.log("autoReload", DetachLogMessage.INSTANCE);
        bf.k1_2 reloadJob = this.controller.reloadJob;
        if (reloadJob != null) {
            reloadJob.a(null);
        }

        this.controller.reloadEnabled = false;
    }
}
