/*
 * Dismisses the controller's popup window when the watched view is detached from its window, and
 * removes itself first so it acts only once per registration.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnAttachStateChangeListener {
    public final AdController owner;
    public final View view;

    public PopupDismissListener(View view, kotlinx.coroutines.CoroutineScope coroutineScope, AdController adHolder) {
        this.view  = view;
        this.owner = adHolder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering before the dismiss means a later detach of the same view does not run this
        // again.
        this.view.removeOnAttachStateChangeListener(this);
        // Any throwable from dismiss is caught and wrapped without being rethrown, so the detach
        // callback always returns normally.
        try {
            PopupWindow popupWindow = this.owner.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
