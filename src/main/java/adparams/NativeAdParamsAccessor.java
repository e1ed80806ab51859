/*
 * Gives static access to the AdRequestParameters of a native request by delegating to its
 * getAdRequestParameters.
 */
package adparams;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public abstract class NativeAdParamsAccessor {
    public static AdRequestParameters getRequestParameters(UnifiedNativeAdRequestParams requestParams) {
        return requestParams.getAdRequestParameters();
    }
}
