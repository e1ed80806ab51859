/*
 * Holds a single static, mutable ArrayList that every user of SharedList.items shares.
 */
package com.dortalor.sdk.ik_sdk.db;

import java.util.ArrayList;

public abstract class SharedList {
    public static ArrayList items = new ArrayList<>();
}
