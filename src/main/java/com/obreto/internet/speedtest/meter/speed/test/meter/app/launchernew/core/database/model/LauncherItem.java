/*
 * Holds one launcher entry: the columns stored in launcher_items and two in-memory fields. A new
 * item defaults to container -100 (LauncherActivity.CONTAINER_DESKTOP) and screen -1.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * A row of launcher_items (columns as bound by app.belbetec.InsertAdapter kind 0). Subclasses
 * (LauncherAppItem, UserItem, groups) set itemType.
 */
public class LauncherItem {
    public long keyId;
    public String category = "";
    public String id = "";
    public int itemType;
    public long container = -100L;
    public long screenId = -1L;
    public int cell;
    public CharSequence title = "";
    /**
     * null when the icon column is NULL, as getAllItems reads it.
     */
    public byte[] icon_blob;
    public String launchIntentUri;
    public String packageName;
    /** Not stored: the intent that opens the item, and its icon, set when the item is loaded. */
    public Intent launchIntent;
    public Drawable icon;
}
