/*
 * Counts down three seconds in one-second ticks. Each tick shows the whole seconds left in a text
 * view, and at the end the text is hidden and a close button is shown.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.sdk.widgets.IkmInterAdH5View;

import kotlin.ResultKt;

public final class CloseCountdownTimer extends CountDownTimer {

    public final TextView countdownText;

    public final ImageView closeButton;

    @Override
    public final void onFinish() {
        TextView textView = this.countdownText;
        ImageView imageView = this.closeButton;
        // Each view is null-checked, and any exception while changing visibility is caught, so
        // onFinish does not throw.
        try {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.countdownText;
        if (textView != null) {
            // Integer division truncates, so 2999 ms left shows "2".
            textView.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    public CloseCountdownTimer(TextView textView, IkmInterAdH5View ikmInterAdH5View, ImageView imageView) {
        super(3000L, 1000L);
        this.countdownText = textView;
        this.closeButton = imageView;
    }
}
