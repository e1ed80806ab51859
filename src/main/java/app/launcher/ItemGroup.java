/*
 * A launcher item of itemType 2 that carries a raw list of member items, which stays null until
 * assigned.
 */
package app.launcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

import java.util.ArrayList;

public final class ItemGroup extends LauncherItem {
    public ArrayList items;

    public ItemGroup() {
        this.itemType = 2;
    }
}
