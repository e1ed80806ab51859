/*
 * Declares the new launcher's three calls on hosted-widget rows: read them all, insert one
 * WidgetItem, delete one by int id.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.WidgetItem;

import java.util.List;

/** The widget_items table (BelbeTec_Impl.WidgetDaoImpl runs the SQL). */
public interface WidgetDao {
    List<WidgetItem> getAll();

    void insert(WidgetItem item);

    void delete(int id);
}
