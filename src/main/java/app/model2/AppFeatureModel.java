/*
 * An immutable value of a key, a drawable int and a name, with equality and hashing over all three
 * fields.
 */
package app.model2;

public final class AppFeatureModel {
    public final String key;
    public final int drawable;
    public final String name;

    public AppFeatureModel(String key, int drawable, String name) {
        this.key = key;
        this.drawable = drawable;
        this.name = name;
    }

    /**
     * Two models are equal only when all three fields match. Because key and name are
     * dereferenced, neither may be null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppFeatureModel)) return false;
        AppFeatureModel appFeatureModel = (AppFeatureModel) obj;
        return this.key.equals(appFeatureModel.key) && this.drawable == appFeatureModel.drawable && this.name.equals(appFeatureModel.name);
    }

    public final int hashCode() {
        // Computed as (key.hashCode() * 31 + drawable) * 31 + name.hashCode(). It uses the same
        // fields as equals, so equal models hash alike.
        return this.name.hashCode() + (((this.key.hashCode() * 31) + this.drawable) * 31);
    }

    public final String toString() {
        return "AppFeatureModel(key=" + this.key + ", drawable=" + this.drawable + ", name=" + this.name + ")";
    }
}
