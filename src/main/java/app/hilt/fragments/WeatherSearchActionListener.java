/*
 * Handles editor actions from the weather screen's search input, in one of two variants chosen by
 * the action code. Each variant trims the input and, if anything remains, asks the fragment to
 * search that city and hides the keyboard; otherwise it shows a toast. Returning true marks the
 * editor action as consumed.
 */
package app.hilt.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentWeathersBinding;
import kotlin.text.StringsKt;

public final class WeatherSearchActionListener implements TextView.OnEditorActionListener {

    // Chooses which editor-action variant is handled
    public final int action;
    public final FragmentWeathersBinding binding;
    public final FragmentWeathers fragment;

    public WeatherSearchActionListener(int action, FragmentWeathers fragmentWeathers, FragmentWeathersBinding fragmentWeathersBinding) {
        this.action = action;
        this.binding = fragmentWeathersBinding;
        this.fragment = fragmentWeathers;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Variant 0 reacts only to action id 3; any other value uses the wider check below, which
        // also resets the tab backgrounds.
        switch (this.action) {
            case 0:
                if (actionId == 3) {
                    FragmentWeathersBinding fragmentWeathersBinding = this.binding;
                    // Trimming is done here and again for the search, so "  Paris " is searched as
                    // "Paris" and "   " becomes empty and gets the toast.
                    if (StringsKt.trim((CharSequence) fragmentWeathersBinding.searchInput.getText().toString()).toString().length() > 0) {
                        FragmentWeathers fragmentWeathers = this.fragment;
                        fragmentWeathers.searchCity(StringsKt.trim((CharSequence) fragmentWeathersBinding.searchInput.getText().toString()).toString());
                        fragmentWeathers.getInputController().hideKeyboard(fragmentWeathers.getMContext());
                    } else {
                        JavaUtils.showToast(this.fragment.getMContext(), this.fragment.getString(R.string.search_field_is_not_empty));
                    }
                    // Consumed whether the search ran or the toast was shown.
                    return true;
                }
                // Other action ids are not consumed, so the editor's default handling runs.
                break;
            default:
                // Accepts action ids 3 or 0, or a key event with key code 66; keyEvent can be
                // null, hence the null check before reading its key code.
                if (actionId == 3 || actionId == 0 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
                    FragmentWeathersBinding fragmentWeathersBinding2 = this.binding;
                    if (StringsKt.trim((CharSequence) fragmentWeathersBinding2.searchInput.getText().toString()).toString().length() > 0) {
                        FragmentWeathers fragmentWeathers2 = this.fragment;
                        fragmentWeathers2.searchCity(StringsKt.trim((CharSequence) fragmentWeathersBinding2.searchInput.getText().toString()).toString());
                        fragmentWeathers2.getInputController().hideKeyboard(fragmentWeathers2.getMContext());
                        // After a search, the primary tab gets the drawable background and the
                        // secondary tab's background is removed, since resource 0 clears it.
                        fragmentWeathersBinding2.primaryTab.setBackgroundResource(R.drawable.bg_drawable_5s);
                        fragmentWeathersBinding2.secondaryTab.setBackgroundResource(0);
                    } else {
                        JavaUtils.showToast(this.fragment.getMContext(), this.fragment.getString(R.string.search_field_is_not_empty));
                    }
                    return true;
                }
                break;
        }
        // Reached only when the chosen variant did not accept the action.
        return false;
    }
}
