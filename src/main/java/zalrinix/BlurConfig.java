/*
 * Immutable value for blur settings: a Function1 called drawable, a scale and a radius. It has
 * value-based equality, hashing and text output.
 */
package zalrinix;

import kotlin.jvm.functions.Function1;

public final class BlurConfig {
    public final Function1 drawable;
    public final int scale;
    public final int radius;

    /**
     * Arguments come in the order scale, radius, drawable. drawable must be non-null, because
     * equals and hashCode call methods on it.
     */
    public BlurConfig(int scale, int radius, Function1 drawable) {
        this.drawable = drawable;
        this.scale = scale;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurConfig)) {
            return false;
        }
        BlurConfig blurConfig = (BlurConfig) obj;
        // The Function1 is compared with its own equals, and the two ints with ==.
        return this.drawable.equals(blurConfig.drawable) && this.scale == blurConfig.scale && this.radius == blurConfig.radius;
    }

    @Override
    public final int hashCode() {
        // With a drawable hash h, scale 2 and radius 3, the result is (h*31+2)*31+3, which is 961h
        // + 65.
        return (((this.drawable.hashCode() * 31) + this.scale) * 31) + this.radius;
    }

    @Override
    public final String toString() {
        // The label printed for the drawable field is getDrawable.
        return new StringBuilder("BlurConfig(getDrawable=").append(this.drawable).append(", scale=").append(this.scale)
                .append(", radius=").append(this.radius).append(")").toString();
    }
}
