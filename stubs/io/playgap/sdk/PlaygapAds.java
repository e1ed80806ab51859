// Stand-in for the Playgap SDK (io.playgap.sdk, not served on Maven Central here): only the members this app calls.
// No Playgap ad network is reachable here, so nothing is ever loaded or earned: a show fails for want of a loaded
// ad and the reward-claim screen fails with nothing to claim, each through the listener, as the network answers.
package io.playgap.sdk;

import android.app.Activity;

public final class PlaygapAds {
    private PlaygapAds() {}

    public static void showInterstitial(Activity activity, AdViewListener listener) {
        listener.onShowFailed(new ShowError("No ad loaded"));
    }

    public static void claimRewards(Activity activity, ClaimRewardsListener listener) {
        listener.onRewardScreenFailed(new ClaimRewardError("No rewards to claim"));
    }
}
