/*
 * TextWatcher that keeps the ad layout's call-to-action view showing the same text as the watched
 * field on every change.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class CallToActionTextWatcher implements TextWatcher {
    public final IkmWidgetAdLayout layout;

    public CallToActionTextWatcher(IkmWidgetAdLayout ikmWidgetAdLayout) {
        this.layout = ikmWidgetAdLayout;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The layout is asked for its call-to-action view on each change, so a view swapped in
        // later is used; when none is present, the change is skipped.
        TextView callToActionView = this.layout.getCallToActionView();
        if (callToActionView == null) {
            return;
        }
        // The whole current text is copied over, not only the changed span.
        callToActionView.setText(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
