package app.launcher.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.AppModel;

/**
 * Uses package plus user as an item's identity, and full equality to decide whether its contents
 * changed.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((AppModel) oldItem).equals((AppModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AppModel appModel = (AppModel) oldItem;
        AppModel appModel2 = (AppModel) newItem;
        // The same package under a different user counts as a different item, so a package
        // installed for two profiles shows up as two rows.
        if (!appModel.appPackage.equals(appModel2.appPackage) || !appModel.user.equals(appModel2.user)) {
            return false;
        }
        return true;
    }
}
