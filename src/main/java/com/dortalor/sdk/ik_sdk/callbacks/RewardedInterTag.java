/*
 * Tracker subclass that takes no arguments and always passes the fixed label rewarded_inter to the
 * AdEventTracker constructor.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.sdk.ik_sdk.tracking.AdEventTracker;

public final class RewardedInterTag extends AdEventTracker {
    public RewardedInterTag() {
        super("rewarded_inter");
    }
}
