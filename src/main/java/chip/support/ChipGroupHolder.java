/*
 * Holds a ChipGroup reference to satisfy ChipGroupOwner; it adds no behaviour.
 */
package chip.support;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHolder implements ChipGroupOwner {

    public final ChipGroup chipGroup;

    public ChipGroupHolder(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}
