package app.launcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

/**
 * A launcher item of itemType 1 with no fields of its own.
 */
public final class UserItem extends LauncherItem {
    public UserItem() {
        this.itemType = 1;
    }
}
