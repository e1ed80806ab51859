/*
 * Exposes the AdRequestParameters held by a banner request through one static call, which
 * delegates to getAdRequestParameters_3 on it.
 */
package adparams;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public abstract class BannerAdParamsAccessor {
    public static AdRequestParameters getRequestParameters(UnifiedBannerAdRequestParams requestParams) {
        return requestParams.getAdRequestParameters_3();
    }
}
