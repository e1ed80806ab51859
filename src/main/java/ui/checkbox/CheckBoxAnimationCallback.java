/*
 * Animation callback that retints a check box's drawable from the box's tint list, and does
 * nothing while that list is null.
 */
package ui.checkbox;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxAnimationCallback extends Animatable2Compat.AnimationCallback {

    public CheckBoxAnimationCallback(final MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public final MaterialCheckBox checkBox;

    @Override
    public final void b(final Drawable drawable) {
        final ColorStateList tintList = checkBox.o;
        if (tintList != null) {
            // Applies a single color, the list's color for the box's s state or else its default,
            // so the tint stays fixed at the current state.
            drawable.setTint(tintList.getColorForState(checkBox.s, tintList.getDefaultColor()));
        }
    }

    @Override
    public final void a(final Drawable drawable) {
        final ColorStateList tintList = checkBox.o;
        if (tintList != null) {
            // Restores the whole list so the drawable again picks its color per state.
            drawable.setTintList(tintList);
        }
    }
}
