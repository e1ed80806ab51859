/*
 * Fixed-size list of two feature key strings, "feature_fcm" and "meta".
 */
package com.dortalor.sdk.ik_sdk.init;

import java.util.List;

public abstract class FeatureKeys {
    public static final List keys = java.util.Arrays.asList(new String[]{"feature_fcm", "meta"});
}
