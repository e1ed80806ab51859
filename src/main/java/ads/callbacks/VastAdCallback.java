package ads.callbacks;

import vast.VastAdController;

/**
 * Ad callback that also receives the loaded VAST controller model.
 */
public interface VastAdCallback extends AdCallback {
    void onVastModelLoaded(VastAdController model);
}
