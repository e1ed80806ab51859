/*
 * Keeps the ChipGroup's ChipStateHolder in step with the Chip children added to or removed from
 * that group, then forwards every event, chip or not, to an optional delegate. Adding a chip gives
 * it an id if it has none, registers it in chipsById, reports it if already checked and installs a
 * CheckedChangeListener; removing one undoes those steps.
 */
package chip.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.ui.helpers.ChipStateHolder;

import listeners.CheckedChangeListener;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Called after this class's own bookkeeping; null means events stop here.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID; the chip needs a real id before it is stored, because chipsById is
            // keyed by it.
            if (view2.getId() == -1) {
                WeakHashMap weakHashMap = ViewCompat.a;
                view2.setId(View.generateViewId());
            }
            ChipStateHolder chipStateHolder = chipGroup.h;
            Chip chip = (Chip) view2;
            chipStateHolder.chipsById.put(chip.getId(), chip);
            // A chip that arrives already checked is reported at once, since its checked-change
            // listener is installed only afterwards.
            if (chip.isChecked()) {
                chipStateHolder.onChipChecked(chip);
            }
            chip.setInternalOnCheckedChangeListener(new CheckedChangeListener(chipStateHolder, 3));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            ChipStateHolder chipStateHolder = chipGroup.h;
            Chip chip = (Chip) view2;
            chipStateHolder.getClass();
            // The listener is detached first so the chip stops reporting to the holder, then it is
            // dropped from chipsById and checkedIds.
            chip.setInternalOnCheckedChangeListener(null);
            chipStateHolder.chipsById.remove(Integer.valueOf(chip.getId()));
            chipStateHolder.checkedIds.remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
