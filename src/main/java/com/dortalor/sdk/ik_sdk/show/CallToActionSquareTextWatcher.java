/*
 * TextWatcher that copies a watched field's text onto the widget's square call-to-action view on
 * each change.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionSquareTextWatcher implements TextWatcher {
    public final IkmWALF widget;

    public CallToActionSquareTextWatcher(IkmWALF ikmWALF) {
        this.widget = ikmWALF;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The view is fetched on each change instead of being stored, so a later replacement is
        // picked up; while it is null, changes are ignored.
        TextView callToActionViewSquare = this.widget.getCallToActionViewSquare();
        if (callToActionViewSquare == null) {
            return;
        }
        // Sets the full current text, not only the range reported as changed.
        callToActionViewSquare.setText(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
