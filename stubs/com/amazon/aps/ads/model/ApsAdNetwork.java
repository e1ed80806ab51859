// Stand-in for Amazon APS (com.amazon.android:aps-sdk, not served on Maven Central here): only the members this app calls.
package com.amazon.aps.ads.model;

public enum ApsAdNetwork { MAX }
