/*
 * Fixed-size lists of network name strings: allNames adds "unattributed" to the two spellings held
 * in bigoNames.
 */
package com.dortalor.sdk.ik_sdk.init;

import java.util.List;

public abstract class AdNetworkNames {
    public static final List allNames = java.util.Arrays.asList(new String[]{"bigo ads", "bigoads", "unattributed"});
    public static final List bigoNames = java.util.Arrays.asList(new String[]{"bigo ads", "bigoads"});
}
