/*
 * Holds one item of a home list: either a header with title, text, an Int background value and a
 * type string, or a row of up to two HomeModel children. The full constructor sets any mix of
 * these, the two-child constructor fills every header field with blanks, and the empty constructor
 * builds a placeholder with adName "#ADDD". Only adViewLoaded can change after construction, and
 * equals and hashCode cover all ten fields.
 */
package app.model3

class HomeMainModel {

    val isHeader: Boolean
    val headerTitle: String
    val headerText: String
    val headerbg: Int
    val type: String
    val childModel1: HomeModel?
    val childModel2: HomeModel?
    val adHide: Boolean = false
    var adViewLoaded: Boolean = false
    val adName: String

    /**
     * Trailing parameters have defaults, so HomeMainModel(true, "Title", "Text", 0, "t") has no
     * children and an empty adName.
     */
    constructor(
        isHeader: Boolean,
        headerTitle: String,
        headerText: String,
        headerbg: Int,
        type: String,
        childModel1: HomeModel? = null,
        childModel2: HomeModel? = null,
        adName: String = "",
    ) {
        this.isHeader = isHeader
        this.headerTitle = headerTitle
        this.headerText = headerText
        this.headerbg = headerbg
        this.type = type
        this.childModel1 = childModel1
        this.childModel2 = childModel2
        this.adName = adName
    }

    /**
     * Either child may be null; a null child compares equal only to another null and hashes as 0.
     */
    constructor(
        homeModel: HomeModel?,
        homeModel2: HomeModel?
    ) {
        this.isHeader = false
        this.headerTitle = ""
        this.headerText = ""
        this.headerbg = 0
        this.type = ""
        this.childModel1 = homeModel
        this.childModel2 = homeModel2
        this.adName = ""
    }

    // Default Constructor
    constructor() {
        // Unlike the two-child constructor, the placeholder reports isHeader true with blank
        // header texts and no children.
        this.isHeader = true
        this.headerTitle = ""
        this.headerText = ""
        this.headerbg = 0
        this.type = ""
        this.childModel1 = null
        this.childModel2 = null
        this.adName = "#ADDD"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeMainModel) return false

        if (isHeader != other.isHeader) return false
        if (headerTitle != other.headerTitle) return false
        if (headerText != other.headerText) return false
        if (headerbg != other.headerbg) return false
        if (type != other.type) return false
        if (childModel1 != other.childModel1) return false
        if (childModel2 != other.childModel2) return false
        // adHide is never assigned by any constructor, so it is false on every instance and this
        // check never fails.
        if (adHide != other.adHide) return false
        if (adViewLoaded != other.adViewLoaded) return false
        if (adName != other.adName) return false

        return true
    }

    override fun hashCode(): Int {
        // Covers the same ten fields as equals, with null children adding 0, so equal items hash
        // alike.
        var result = isHeader.hashCode()
        result = 31 * result + headerTitle.hashCode()
        result = 31 * result + headerText.hashCode()
        result = 31 * result + headerbg
        result = 31 * result + type.hashCode()
        result = 31 * result + (childModel1?.hashCode() ?: 0)
        result = 31 * result + (childModel2?.hashCode() ?: 0)
        result = 31 * result + adHide.hashCode()
        result = 31 * result + adViewLoaded.hashCode()
        result = 31 * result + adName.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeMainModel(isHeader=$isHeader, headerTitle=$headerTitle, headerText=$headerText, " +
                "headerbg=$headerbg, type=$type, childModel1=$childModel1, childModel2=$childModel2, " +
                "adHide=$adHide, adViewLoaded=$adViewLoaded, adName=$adName)"
    }


}
