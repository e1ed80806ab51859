/*
 * Immutable value holder for one onboarding page: an int image value, a title and a description.
 * It has value-based equality, hashing and text output.
 */
package app.model3;

public final class OnBoardingModel {
    public final int image;
    public final String title;
    public final String desc;

    public OnBoardingModel(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBoardingModel)) {
            return false;
        }
        OnBoardingModel other = (OnBoardingModel) o;
        if (this.image != other.image) {
            return false;
        }
        if (!this.title.equals(other.title)) {
            return false;
        }
        if (!this.desc.equals(other.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 folding as the other models. For example, with image 1,
        // title hash 2 and desc hash 4: (31+2)*31 = 1023, plus 4 gives 1027.
        int partial = ((this.image * 31) + this.title.hashCode()) * 31;
        return this.desc.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnBoardingModel(image=").append(this.image).append(", title=")
                .append(this.title).append(", desc=").append(this.desc).append(")").toString();
    }
}
