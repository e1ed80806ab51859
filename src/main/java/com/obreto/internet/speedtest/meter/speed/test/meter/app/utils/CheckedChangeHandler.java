/*
 * One checked-change listener serves several widgets, and classId picks the action and fixes what
 * type target must be. Id 0 expects a MyPref and id 1 a TestFragment. Any other id expects a Chip,
 * whose own selection step and listener then run.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public CheckedChangeHandler(Object object, int i) {
        this.classId = i;
        this.target = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // classId selects the handler; target's type depends on it
        switch (this.classId) {
            case 0:
                DialogUtils.onStrengthHelpToggled((MyPref) this.target, button, checked);
                return;

            case 1:
                TestFragment.onAutoTestChecked((TestFragment) this.target, button, checked);
                return;

            default:
                // Every id other than 0 or 1 reaches this branch, so target must be a Chip or the
                // cast throws.
                Chip chip = (Chip) this.target;
                t4.g chipDelegate = chip.j;
                if (chipDelegate != null) {
                    t4.a_2 chipSelectionHelper = (t4.a_2) ((sa.h) chipDelegate).b;
                    // Checking calls a(chip), and unchecking calls e with the chip and the
                    // helper's field e; d() runs only when that call returns true.
                    boolean changed = checked ? chipSelectionHelper.a(chip) : chipSelectionHelper.e(chip, chipSelectionHelper.e);
                    if (changed) {
                        chipSelectionHelper.d();
                    }
                }
                // The chip's listener in field i receives every change, whether or not field j was
                // set, and only after the selection step.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, checked);
                }
                return;
        }
    }

    public final int classId;
    public final Object target;
}
