/*
 * Copies typed text onto the call-to-action view of an IkmWidgetAdLayout: on each change to the
 * watched text, the new text is written into the layout's call-to-action TextView if there is one.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextSyncWatcher implements TextWatcher {
    public final IkmWidgetAdLayout layout;

    public CallToActionTextSyncWatcher(IkmWidgetAdLayout ikmWidgetAdLayout) {
        this.layout = ikmWidgetAdLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The view is looked up on every change rather than kept, so a view set on the layout
        // later is still updated; with none set, the change is dropped.
        TextView ctaView = layout.getCallToActionView();
        if (ctaView != null) {
            ctaView.setText(charSequence);
        }
    }
}
