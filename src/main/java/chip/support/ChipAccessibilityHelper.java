/*
 * Exposes a Chip to accessibility services through ExploreByTouchHelper as up to two virtual
 * views: id 0 for the chip body and id 1 for an area described with the chip's close-icon content
 * description. All the overrides read the chip field and use the same two ids: n maps a touch
 * point to an id, o lists the ids present, s runs clicks, t fills the host node, u fills each
 * virtual node and v records the focus flag for id 1.
 */
package chip.support;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The second chip becomes the host view for the superclass, while every query and action below
     * goes to the first, so callers must keep the two consistent.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final int n(float f9, float f10) {
        Rect rect = Chip.x;
        Chip chip = this.chip;
        int virtualViewId = 0;
        // Returns 1 only when chip.d() is true and the Chip.a(chip) rectangle contains the point;
        // every other point maps to id 0, including points inside that rectangle while chip.d() is
        // false.
        if (chip.d() && Chip.a(chip).contains(f9, f10)) {
            virtualViewId = 1;
        }
        return virtualViewId;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void o(ArrayList arrayList) {
        int i9 = 0;
        // Id 0 is always listed; id 1 is added only when chip.d() is true, the outline exists with
        // closeIconVisible set, and an OnClickListener is stored in chip.h.
        arrayList.add(0);
        Rect rect = Chip.x;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipOutline chipOutline = chip.e;
            if ((chipOutline != null && chipOutline.closeIconVisible) && chip.h != null) {
                i9 = 1;
            }
        }
        if (i9 != 0) {
            arrayList.add(1);
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final boolean s(int i9, int i10, Bundle bundle) {
        boolean z3 = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; any other action, or an id other than 0 or 1,
        // returns false.
        if (i10 == 16) {
            Chip chip = this.chip;
            if (i9 == 0) {
                return chip.performClick();
            }
            if (i9 == 1) {
                // For id 1 the click sound (0 is SoundEffectConstants.CLICK) plays even with no
                // listener, but true comes back only when chip.h was set and called.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.h;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    z3 = true;
                }
                if (chip.t) {
                    chip.s.x(1, 1);
                }
                return z3;
            }
        }
        return false;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void t(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        boolean e = chip.e();
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        accessibilityNodeInfo.setCheckable(e);
        accessibilityNodeInfoCompat.m(chip.isClickable());
        accessibilityNodeInfoCompat.l(chip.getAccessibilityClassName());
        CharSequence text = chip.getText();
        // On API 23 and later the text goes through t, on older releases through p.
        if (Build.VERSION.SDK_INT >= 23) {
            accessibilityNodeInfoCompat.t(text);
        } else {
            accessibilityNodeInfoCompat.p(text);
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void u(int i9, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        CharSequence str = "";
        // Any id other than 1 still gets an empty description and Chip.x bounds, so no virtual
        // node is left without both.
        if (i9 != 1) {
            accessibilityNodeInfoCompat.p("");
            accessibilityNodeInfo.setBoundsInParent(Chip.x);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // An explicit close-icon description wins; otherwise the chip text, or an empty string
        // when that text is null or empty, is formatted into the string resource and trimmed.
        if (closeIconContentDescription != null) {
            accessibilityNodeInfoCompat.p(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (!TextUtils.isEmpty(text)) {
                str = text;
            }
            accessibilityNodeInfoCompat.p(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, str).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
        accessibilityNodeInfoCompat.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.g);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void v(int i9, boolean z3) {
        // Only id 1 is tracked: the flag goes into chip.n, then refreshDrawableState makes the
        // chip recompute its drawable state.
        if (i9 == 1) {
            Chip chip = this.chip;
            chip.n = z3;
            chip.refreshDrawableState();
        }
    }
}
