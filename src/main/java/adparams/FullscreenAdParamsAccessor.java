/*
 * Gives static access to the AdRequestParameters of a fullscreen request by delegating to its
 * getAdRequestParameters method.
 */
package adparams;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;

public abstract class FullscreenAdParamsAccessor {
    public static AdRequestParameters getRequestParameters(UnifiedFullscreenAdRequestParams requestParams) {
        return requestParams.getAdRequestParameters();
    }
}
