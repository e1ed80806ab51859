/*
 * Holds one public static String that any code can read or reassign.
 */
package com.dortalor.sdk.ik_sdk.db;

public abstract class SdkDefaults {
    public static String defaultValue = "";
}
