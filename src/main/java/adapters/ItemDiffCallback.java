/*
 * Tells DiffUtil how to compare ModelLanguage entries: two entries are the same item when their
 * languagePos values match, and their content is unchanged when their languageName values are
 * equal.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model3.ModelLanguage;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // The casts assume the list holds only ModelLanguage; any other type throws
        // ClassCastException.
        ModelLanguage oldItem = (ModelLanguage) obj;
        ModelLanguage newItem = (ModelLanguage) obj2;
        // The old item's languageName must be non-null, or equals throws.
        return oldItem.languageName.equals(newItem.languageName);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ModelLanguage oldItem = (ModelLanguage) obj;
        ModelLanguage newItem = (ModelLanguage) obj2;
        return oldItem.languagePos == newItem.languagePos;
    }
}
