/*
 * Tracker fixed to the label "banner", which it passes to AdEventTracker, so callers supply no
 * arguments.
 */
package com.dortalor.sdk.ik_sdk.show;

import com.dortalor.sdk.ik_sdk.tracker.AdEventTracker;

public final class BannerAdType extends AdEventTracker {
    public BannerAdType() {
        super("banner");
    }
}
