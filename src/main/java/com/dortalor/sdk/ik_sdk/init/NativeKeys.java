/*
 * Fixed-size list holding three key strings that share the ik_native_ prefix.
 */
package com.dortalor.sdk.ik_sdk.init;

import java.util.List;

public abstract class NativeKeys {
    public static final List keys = java.util.Arrays.asList(new String[]{"ik_native_ct_it", "ik_native_ct_it_05", "ik_native_ct_op"});
}
