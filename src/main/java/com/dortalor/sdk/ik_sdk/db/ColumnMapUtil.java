package com.dortalor.sdk.ik_sdk.db;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ColumnMapUtil {
    // Registers the column and returns an empty set with the given capacity.
    public static HashSet putColumn(HashMap columns, String name, TableInfo.Column column, int capacity) {
        columns.put(name, column);
        return new HashSet<>(capacity);
    }
}
