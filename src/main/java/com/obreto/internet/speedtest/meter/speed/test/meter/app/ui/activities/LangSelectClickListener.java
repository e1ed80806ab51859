/*
 * Routes clicks on the language screen. Kind 0 calls the back handler and any other kind calls the
 * continue handler, each with the activity and the clicked view.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class LangSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final LangSelectActivity activity;

    /**
     * Create one instance per button, giving the kind that picks its handler.
     */
    public LangSelectClickListener(LangSelectActivity langSelectActivity, int i) {
        this.kind = i;
        this.activity = langSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LangSelectActivity.onBackClick(this.activity, view);
                return;
            default:
                LangSelectActivity.onContinueClick(this.activity, view);
                return;
        }
    }
}
