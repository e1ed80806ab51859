package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model;

/**
 * A row of widget_items (id, height, order), as bound by app.belbetec.InsertAdapter kind 1.
 */
public class WidgetItem {
    public int id;
    public int height;
    /**
     * The column's default too, so a widget never given an order sorts after the others.
     */
    public int order = 99999;
}
