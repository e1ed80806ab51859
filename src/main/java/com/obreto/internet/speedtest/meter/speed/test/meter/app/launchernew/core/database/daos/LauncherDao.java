package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;

import java.util.List;

/** The launcher_items table (BelbeTec_Impl.LauncherDaoImpl runs the SQL). */
public interface LauncherDao {
    /**
     * Sorted by container, screen and cell; an empty table gives an empty list.
     */
    List<LauncherItem> getAllItems();

    /**
     * Written in one transaction: all rows or none.
     */
    void insertAll(List<LauncherItem> items);

    void delete(String id);

    void deleteShortcut(String title);

    /** Stores the item saved under oldId under newId. */
    void updateComponent(String oldId, String newId);

    /** The first stored component name (item_id) of the package, or null. */
    String getComponentName(String packageName);
}
