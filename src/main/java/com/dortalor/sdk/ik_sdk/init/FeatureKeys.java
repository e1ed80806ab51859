package com.dortalor.sdk.ik_sdk.init;

import java.util.List;

/**
 * Fixed list of feature key names.
 */
public abstract class FeatureKeys {
    public static final List keys = de.s_2.E(new String[]{"feature_fcm", "meta"});
}
