/*
 * DiffUtil callback for app rows: an item's identity is its package plus its user, and content
 * equality defers to AppModel.equals.
 */
package app.launcher.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.AppModel;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<AppModel> {
    @Override
    public final boolean areContentsTheSame(AppModel oldItem, AppModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(AppModel oldItem, AppModel newItem) {
        AppModel appModel = oldItem;
        AppModel appModel2 = newItem;
        // Two entries with the same package but different users count as different items, so they
        // stay separate rows.
        if (!appModel.getAppPackage().equals(appModel2.getAppPackage()) || !appModel.getUser().equals(appModel2.getUser())) {
            return false;
        }
        return true;
    }
}
