package com.dortalor.sdk.ik_sdk.init;

import java.util.List;

/**
 * Network name lists; allNames is bigoNames plus "unattributed".
 */
public abstract class AdNetworkNames {
    public static final List allNames = de.s_2.E(new String[]{"bigo ads", "bigoads", "unattributed"});
    public static final List bigoNames = de.s_2.E(new String[]{"bigo ads", "bigoads"});
}
