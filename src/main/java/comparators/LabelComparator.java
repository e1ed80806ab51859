package comparators;

import java.text.Collator;
import java.util.Comparator;

import widgets.WidgetPickerItem;

/** Orders the widget picker's rows by label, with the collator the picker sets (locale order). */
public final class LabelComparator implements Comparator<WidgetPickerItem> {
    public Collator collator;

    @Override
    public int compare(WidgetPickerItem first, WidgetPickerItem second) {
        // A null label sorts as an empty string. The collator must be set before any comparison.
        return collator.compare(first.label == null ? "" : first.label, second.label == null ? "" : second.label);
    }
}
