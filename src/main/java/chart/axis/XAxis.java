/*
 * Axis subclass that only adds label alignment, width and rotation fields.
 */
package chart.axis;

public final class XAxis extends Axis {
    public int labelAlign;
    public int labelWidth;
    public int labelRotationAngle;
}
