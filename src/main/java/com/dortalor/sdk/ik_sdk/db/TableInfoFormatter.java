/*
 * Concatenates prefix, expected, separator and found, in that order, using each TableInfo's string
 * form.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.util.TableInfo;

public abstract class TableInfoFormatter {
    public static String join(String prefix, TableInfo expected, String separator, TableInfo found) {
        return new StringBuilder(prefix).append(expected).append(separator).append(found).toString();
    }
}
