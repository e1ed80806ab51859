// Stand-in for BidMachine (io.bidmachine:ads, not served on Maven Central here): only the members this app calls.
package io.bidmachine.unified;

import io.bidmachine.AdRequestParameters;

public interface UnifiedFullscreenAdRequestParams {
    AdRequestParameters getAdRequestParameters();
}
