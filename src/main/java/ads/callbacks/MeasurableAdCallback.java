package ads.callbacks;

/**
 * Ad callback that also turns creative data into a string for measurement.
 */
public interface MeasurableAdCallback extends AdCallback {
    String prepareCreativeForMeasure(String mraidData);
}
