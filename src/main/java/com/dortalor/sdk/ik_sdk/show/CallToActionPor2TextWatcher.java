/*
 * TextWatcher that mirrors a watched field's text onto the widget's Por2 call-to-action view each
 * time the text changes.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmWALF;

public final class CallToActionPor2TextWatcher implements TextWatcher {
    public final IkmWALF widget;

    public  CallToActionPor2TextWatcher(IkmWALF ikmWALF) {
        this.widget = ikmWALF;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The target view is looked up on every change rather than cached, so a view replaced on
        // the widget is followed; a null view makes the change a no-op.
        TextView callToActionViewPor2 = this.widget.getCallToActionViewPor2();
        if (callToActionViewPor2 == null) {
            return;
        }
        // Copies the whole current text, not just the changed range.
        callToActionViewPor2.setText(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
