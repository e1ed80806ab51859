/*
 * A launcher item of itemType 0 that describes one launchable app activity for a given user
 * profile, with its launch intent and a type marking it as a system or a user-installed app.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

import user.UserHandle2;

public final class LauncherAppItem extends LauncherItem {
    public boolean selected;
    public int appType;
    public int order;
    /** The profile the app belongs to. */
    public UserHandle2 user;

    /**
     * Leaves user, id, launchIntent and appType unset; only selected and itemType get values.
     */
    public LauncherAppItem() {
        this.selected = false;
        this.itemType = 0;
    }

    public LauncherAppItem(LauncherActivityInfo launcherActivityInfo, UserHandle2 user) {
        this.selected = false;
        this.itemType = 0;
        ComponentName component = launcherActivityInfo.getComponentName();
        this.user = user;
        // The id comes from the profile's getItemId on the component flattened to its
        // package/class string.
        this.id = user.getItemId(component.flattenToString());
        this.container = -1L;
        ComponentName componentName = launcherActivityInfo.getComponentName();
        // NEW_TASK lets the intent start from a context that is not an activity;
        // RESET_TASK_IF_NEEDED brings an existing task for the app back to its launch state.
        this.launchIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // 1 for system apps, 2 for user-installed apps
        this.appType = (launcherActivityInfo.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) == 0 ? 2 : 1;
    }
}
