/*
 * Holds one RadiusHolder reference, fixed at construction.
 */
package zalrinix;

public final class ParentRef {
    public final RadiusHolder holder;

    public ParentRef(RadiusHolder radiusHolder) {
        this.holder = radiusHolder;
    }
}
