/*
 * Routes one FontCallback to one of two targets chosen by kind. With kind 0 the target is a Chip:
 * a loaded font makes it reapply its text, lay out and redraw, and errors are ignored. With any
 * other kind the target is a PendingFontRequest: an error, or a load whose flag is false, marks it
 * timedOut and calls the ResultCallback from callbackRef if that returns one.
 */
package chip.support;

import android.graphics.Typeface;

import fonts.FontCallback;

import app.ui.helpers.PendingFontRequest;
import app.ui.helpers.ResultCallback;

import com.google.android.material.chip.Chip;

public final class FontCallbackDispatcher extends FontCallback {
    public final int kind;
    public final Object target;

    public FontCallbackDispatcher(Object obj, int i9) {
        this.kind = i9;
        this.target = obj;
    }

    @Override // fonts.FontCallback
    public final void onFontError(int i9) {
        switch (this.kind) {
            case 0:
                return;
            default:
                PendingFontRequest pendingFontRequest = (PendingFontRequest) this.target;
                pendingFontRequest.timedOut = true;
                ResultCallback resultCallback = (ResultCallback) pendingFontRequest.callbackRef.get();
                if (resultCallback != null) {
                    resultCallback.onResult();
                    return;
                }
                return;
        }
    }

    @Override // fonts.FontCallback
    public final void onFontLoaded(Typeface typeface, boolean z3) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipOutline chipOutline = chip.e;
                // Setting the text again, taken from the outline when drawsText is set, followed
                // by requestLayout and invalidate, makes the chip measure and draw again after the
                // font arrives.
                chip.setText(chipOutline.drawsText ? chipOutline.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // For the pending request a load with the flag set is ignored.
                if (z3) {
                    return;
                }
                PendingFontRequest pendingFontRequest = (PendingFontRequest) this.target;
                pendingFontRequest.timedOut = true;
                ResultCallback resultCallback = (ResultCallback) pendingFontRequest.callbackRef.get();
                if (resultCallback != null) {
                    resultCallback.onResult();
                    return;
                }
                return;
        }
    }

    private final void clearIndex(int i9) {
    }
}
