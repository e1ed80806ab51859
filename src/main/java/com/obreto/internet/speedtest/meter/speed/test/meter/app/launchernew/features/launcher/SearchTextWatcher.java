/*
 * Shows the search icon only while the search field holds non-whitespace text. The two callbacks
 * before and after the change do nothing, so all work happens on each change.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public final class SearchTextWatcher implements TextWatcher {
    public final ImageView searchIcon;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public SearchTextWatcher(ImageView imageView) {
        this.searchIcon = imageView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The log prints the full text on every change.
        Log.d("LauncherActivityTAG", "onTextChanged: " + charSequence);
        // Text that is only whitespace counts as empty.
        if (charSequence.toString().trim().isEmpty()) {
            // GONE, unlike INVISIBLE, also frees the icon's layout space.
            this.searchIcon.setVisibility(View.GONE);
        } else {
            this.searchIcon.setVisibility(View.VISIBLE);
        }
    }
}
