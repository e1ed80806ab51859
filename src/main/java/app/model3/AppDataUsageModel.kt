/*
 * Holds one row of per-app mobile data use: app identity and icon, sent and received counts, uid,
 * type, a progress value, preformatted text, a device total and two ad flags, all mutable after
 * construction. The full constructor stores every argument except session, and the empty
 * constructor builds a placeholder row. equals and hashCode both cover every field, so two rows
 * match only when each value, icon included, is equal.
 */
package app.model3

import android.graphics.drawable.Drawable

class AppDataUsageModel {

    var appName: String? = null
    var packageName: String? = null
    var appIcon: Drawable? = null
    var isSystemApp: Boolean? = null

    var sentMobile: Long = 0
    var receivedMobile: Long = 0

    var uid: Int = 0
    // The session given to the constructor is not kept; it is always 0
    private val session: Int = 0
    var type: Int = 0

    var progress: Int = 0
    var formatData: String = ""
    var deviceTotal: Int = 0
    var adHide: Boolean = false
    var adViewLoaded: Boolean = false
    /**
     * isSystemApp may be passed as null and is then kept as null, unlike the placeholder, which
     * sets it to false.
     */
    constructor(appName: String?, packageName: String?, appIcon: Drawable?, sentMobile: Long, receivedMobile: Long, uid: Int, session: Int, type: Int
        , progress: Int, isSystemApp:Boolean?, formatData:String, deviceTotal:Int, adHide: Boolean, adViewLoaded: Boolean) {
        this.appName = appName
        this.packageName = packageName
        this.appIcon = appIcon
        this.sentMobile = sentMobile
        this.receivedMobile = receivedMobile
        this.uid = uid
        this.type = type
        this.progress = progress
        this.isSystemApp = isSystemApp
        this.formatData = formatData
        this.deviceTotal = deviceTotal
        this.adHide = adHide
        this.adViewLoaded = adViewLoaded
    }
  // Default Constructor
    constructor() {
        // The placeholder sets only appName and isSystemApp; packageName and appIcon stay null and
        // every number stays 0, so in equals its appName marker is what sets it apart from a real
        // row.
        appName = "#ADDD"
        isSystemApp = false
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppDataUsageModel) return false

        if (appName != other.appName) return false
        if (packageName != other.packageName) return false
        if (appIcon != other.appIcon) return false
        if (sentMobile != other.sentMobile) return false
        if (receivedMobile != other.receivedMobile) return false
        if (uid != other.uid) return false
        if (session != other.session) return false
        if (type != other.type) return false
        if (progress != other.progress) return false
        if (isSystemApp != other.isSystemApp) return false
        if (formatData != other.formatData) return false
        if (deviceTotal != other.deviceTotal) return false
        if (adHide != other.adHide) return false
        if (adViewLoaded != other.adViewLoaded) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields add 0, so a row whose appName and packageName are both null still has
        // result 0 after the first two steps; each later field is added after multiplying by 31.
        var result = appName?.hashCode() ?: 0
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (appIcon?.hashCode() ?: 0)
        result = 31 * result + sentMobile.hashCode()
        result = 31 * result + receivedMobile.hashCode()
        result = 31 * result + uid
        result = 31 * result + session
        result = 31 * result + type
        result = 31 * result + progress
        result = 31 * result + (isSystemApp?.hashCode() ?: 0)
        result = 31 * result + formatData.hashCode()
        result = 31 * result + deviceTotal
        result = 31 * result + adHide.hashCode()
        result = 31 * result + adViewLoaded.hashCode()
        return result
    }

    override fun toString(): String {
        // Some labels carry an m prefix that the property names lack, such as mAppName for
        // appName.
        return "AppDataUsageModel(mAppName=$appName, mPackageName=$packageName, mAppIcon=$appIcon, " +
                "mSentMobile=$sentMobile, mReceivedMobile=$receivedMobile, uid=$uid, session=$session, type=$type, " +
                "progress=$progress, isSystemApp=$isSystemApp, mFormatData=$formatData, mDeviceTotal=$deviceTotal, " +
                "adHide=$adHide, adViewLoaded=$adViewLoaded)"
    }


}
