/*
 * Holds one selectable language: its position, a flag value, its native and display names, and a
 * code. It also has two mutable flags for the ad shown with it. equals, hashCode and toString
 * cover all seven fields, including the mutable ones.
 */
package app.model3;

public final class ModelLanguage {
    public final int languagePos;
    public final int languageFlag;
    public final String languageNativeName;
    public final String languageName;
    public final String languageCode;
    /**
     * Mutable, unlike the other fields. Because equals and hashCode include this flag and
     * adViewLoaded, changing either one changes the object's equality and hash. An instance stored
     * in a HashSet or used as a HashMap key can then no longer be found.
     */
    public boolean adHide;
    public boolean adViewLoaded;

    public ModelLanguage(int languagePos, int languageFlag, String languageNativeName, String languageName, String languageCode) {
        this.languagePos = languagePos;
        this.languageFlag = languageFlag;
        this.languageNativeName = languageNativeName;
        this.languageName = languageName;
        this.languageCode = languageCode;
        // Both ad flags start false, so a new instance never carries ad state from elsewhere.
        this.adHide = false;
        this.adViewLoaded = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelLanguage)) {
            return false;
        }
        ModelLanguage other = (ModelLanguage) o;
        if (this.languagePos != other.languagePos) {
            return false;
        }
        if (this.languageFlag != other.languageFlag) {
            return false;
        }
        if (!this.languageNativeName.equals(other.languageNativeName)) {
            return false;
        }
        if (!this.languageName.equals(other.languageName)) {
            return false;
        }
        if (!this.languageCode.equals(other.languageCode)) {
            return false;
        }
        if (this.adHide != other.adHide) {
            return false;
        }
        return this.adViewLoaded == other.adViewLoaded;
    }

    @Override
    public final int hashCode() {
        // Folds each field as hash*31 + next. Each boolean adds 1231 for true and 1237 for false,
        // the same values Boolean.hashCode uses.
        return ((((((((this.languagePos
                * 31 + this.languageFlag) * 31) + this.languageNativeName.hashCode()) * 31) + this.languageName.hashCode()) * 31) + this.languageCode.hashCode()) * 31
                + (this.adHide ? 1231 : 1237)) * 31 + (this.adViewLoaded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The two flags are read once into locals, so the text is built from a single read of each
        // flag.
        boolean adHide = this.adHide;
        boolean adViewLoaded = this.adViewLoaded;
        return new StringBuilder("ModelLanguage(languagePos=").append(this.languagePos)
                .append(", languageFlag=").append(this.languageFlag).append(", languageNativeName=").append(this.languageNativeName)
                .append(", languageName=").append(this.languageName).append(", languageCode=").append(this.languageCode)
                .append(", adHide=").append(adHide).append(", adViewLoaded=").append(adViewLoaded).append(")").toString();
    }
}
