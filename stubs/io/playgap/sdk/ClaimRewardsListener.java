// Stand-in for the Playgap SDK (io.playgap.sdk, not served on Maven Central here): only the members this app calls.
package io.playgap.sdk;

import java.util.List;

public interface ClaimRewardsListener {
    void onRewardScreenShown();

    void onRewardScreenFailed(ClaimRewardError error);

    void onRewardScreenClosed();

    void onUserClaimedRewards(List<?> rewards);
}
