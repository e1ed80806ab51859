/*
 * Immutable value holder for one home-screen entry: two int values (resource and bg) and three
 * strings. It has value-based equals, hashCode and toString over all five fields.
 */
package app.model3;

public final class HomeModel {
    public final int resource;
    public final String title;
    public final String desc;
    public final String type;
    public final int bg;

    /**
     * The bg argument comes before title here but is stored last. title, desc and type must be
     * non-null, because equals and hashCode call methods on them.
     */
    public HomeModel(int resource, int bg, String title, String desc, String type) {
        this.resource = resource;
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.bg = bg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeModel)) {
            return false;
        }
        HomeModel other = (HomeModel) o;
        if (this.resource != other.resource) {
            return false;
        }
        if (!this.title.equals(other.title)) {
            return false;
        }
        if (!this.desc.equals(other.desc)) {
            return false;
        }
        if (!this.type.equals(other.type)) {
            return false;
        }
        return this.bg == other.bg;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is folded in as hash*31 + next. For example, with resource 2, bg 5
        // and all three string hashes 0, the result is 2*31^4 + 5 = 1847047.
        return ((((((this.resource
                * 31) + this.title.hashCode()) * 31) + this.desc.hashCode()) * 31) + this.type.hashCode()) * 31 + this.bg;
    }

    @Override
    public final String toString() {
        // Produces text in the form HomeModel(resource=..., title=..., desc=..., type=...,
        // bg=...), with the fields in declaration order.
        StringBuilder builder = new StringBuilder("HomeModel(resource=").append(this.resource).append(", title=").append(this.title)
                .append(", desc=").append(this.desc).append(", type=").append(this.type).append(", bg=");
        return builder.append(this.bg).append(")").toString();
    }
}
