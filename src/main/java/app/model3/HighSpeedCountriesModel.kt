/*
 * Holds one row pairing a mobile country and speed with a broadband country and speed, each an
 * optional string, plus two mutable ad flags. The empty constructor builds a placeholder row with
 * "#ADDD" as the mobile name and empty texts, and equals, hashCode and toString cover all six
 * fields.
 */
package app.model3

class HighSpeedCountriesModel {

    /**
     * The four texts are fixed once built, but changing adHide or adViewLoaded later changes
     * equals and hashCode, so a row must not be changed while it is a set element or map key.
     */
    val countryNameMobile: String?
    val countryNameBand: String?
    val mobileSpeed: String?
    val bandSpeed: String?
    var adHide: Boolean = false
    var adViewLoaded: Boolean = false

    /**
     * Nulls are kept as given, and both ad flags start false.
     */
    constructor(
        countryNameMobile: String?,
        countryNameBand: String?,
        mobileSpeed: String?,
        bandSpeed: String?
    ) {
        this.countryNameMobile = countryNameMobile
        this.countryNameBand = countryNameBand
        this.mobileSpeed = mobileSpeed
        this.bandSpeed = bandSpeed
    }

    // Default Constructor
    constructor() {
        this.countryNameMobile = "#ADDD"
        this.countryNameBand = ""
        this.mobileSpeed = ""
        this.bandSpeed = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighSpeedCountriesModel) return false

        if (countryNameMobile != other.countryNameMobile) return false
        if (countryNameBand != other.countryNameBand) return false
        if (mobileSpeed != other.mobileSpeed) return false
        if (bandSpeed != other.bandSpeed) return false
        if (adHide != other.adHide) return false
        if (adViewLoaded != other.adViewLoaded) return false

        return true
    }

    /**
     * A null name or speed contributes zero, so a row with nulls can be hashed, say as a map or
     * set key, just as equals copes with nulls.
     */
    override fun hashCode(): Int {
        var result = countryNameMobile?.hashCode() ?: 0
        result = 31 * result + (countryNameBand?.hashCode() ?: 0)
        result = 31 * result + (mobileSpeed?.hashCode() ?: 0)
        result = 31 * result + (bandSpeed?.hashCode() ?: 0)
        result = 31 * result + adHide.hashCode()
        result = 31 * result + adViewLoaded.hashCode()
        return result
    }

    override fun toString(): String {
        return "HighSpeedCountriesModel(countryNameMobile=$countryNameMobile, countryNameBand=$countryNameBand, " +
                "mobileSpeed=$mobileSpeed, bandSpeed=$bandSpeed, adHide=$adHide, adViewLoaded=$adViewLoaded)"
    }


}
