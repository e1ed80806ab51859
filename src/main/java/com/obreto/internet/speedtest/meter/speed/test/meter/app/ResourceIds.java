/*
 * Groups fixed arrays of attribute resource ids for reading styled attributes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

// Styleable attribute id arrays
public abstract class ResourceIds {
    /**
     * As with any styleable array, each entry's position is its index in the resulting TypedArray,
     * so reordering entries shifts every lookup.
     */
    public static final int[] attrsA = {2130968739, 2130968740, 2130968741};
    public static final int[] attrsB = {2130969071, 2130969438, 2130969439, 2130969736, 2130969737, 2130969738, 2130969739,
            2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969904};
    public static final int[] attrsC = {2130969103, 2130969307, 2130969878};
    public static final int[] attrsD = {2130969668};
    public static final int[] attrsE = {2130969421};
    public static final int[] attrsF = {2130969667};
    public static final int[] attrsG = {2130969089, 2130969219, 2130969220, 2130969221, 2130969222, 2130969733};
}
