/*
 * Dismisses the owner's PopupWindow once the watched view is detached from its window.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.view.View;
import android.widget.PopupWindow;

import kotlinx.coroutines.CoroutineScope;
import support.Logger2;

public final class PopupDismissOnDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final AdController owner;

    public PopupDismissOnDetachListener(View view, CoroutineScope CoroutineScopes, AdController owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The listener unregisters itself before dismissing, so it fires at most once per
        // registration even if dismiss throws; any error from dismiss is only logged.
        view.removeOnAttachStateChangeListener(this);

        try {
            PopupWindow popupWindow = owner.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }
}
