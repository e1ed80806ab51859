/*
 * Holds the rule for one installed package: its PackageInfo, a Wi-Fi flag, an other-network flag,
 * a changed marker and ad fields, with the label and system flag read from the package manager at
 * construction. The main constructor takes a package, while the FragmentActivity one builds a rule
 * for the running app's own package with adName set to "#ADDD". compareTo orders changed rules
 * first, then by label, then by package name, and copyOf rebuilds a rule through the main
 * constructor.
 */
package app.model3

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.fragment.app.FragmentActivity

class AppRule : Comparable<AppRule> {
    @JvmField
    val packageInfo: PackageInfo
    @JvmField
    var wifiBlocked: Boolean
    @JvmField
    var otherBlocked: Boolean
    val changed: Boolean
    val context: Context
    var appLabel: String = ""
    /**
     * Starts true and becomes false only when applicationInfo is present and lacks FLAG_SYSTEM;
     * appLabel likewise stays empty when applicationInfo is null.
     */
    var systemApp: Boolean
    var adHide: Boolean
    var adViewLoaded: Boolean
    val adName: String


    constructor(
        packageInfo: PackageInfo,
        wifiBlocked: Boolean,
        otherBlocked: Boolean,
        changed: Boolean,
        context: Context,
        adHide: Boolean = false,
        adViewLoaded: Boolean = false,
        adName: String = ""
    ) {
        this.packageInfo = packageInfo
        this.wifiBlocked = wifiBlocked
        this.otherBlocked = otherBlocked
        this.changed = changed
        this.context = context
        this.adHide = adHide
        this.adViewLoaded = adViewLoaded
        this.adName = adName
        this.systemApp = true
        val packageManager = context.packageManager
        val applicationInfo = packageInfo.applicationInfo
        if (applicationInfo != null) {
            appLabel = applicationInfo.loadLabel(packageManager).toString()
            // A bitwise test of one flag: any flags value with FLAG_SYSTEM set gives a nonzero
            // result, so systemApp is true.
            systemApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            packageManager.getApplicationEnabledSetting(packageInfo.packageName)
        }
    }

    // Rule for this app's own package
    constructor(context: FragmentActivity) {
        // Looks up this app's own package with no extra flags, so only the basic PackageInfo
        // fields are filled.
        this.packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)!!
        this.wifiBlocked = false
        this.otherBlocked = false
        this.changed = false
        this.context = context
        this.adHide = false
        this.adViewLoaded = false
        this.adName = "#ADDD"
        this.systemApp = true
        val packageManager = context.packageManager
        val applicationInfo = packageInfo.applicationInfo
        if (applicationInfo != null) {
            appLabel = applicationInfo.loadLabel(packageManager).toString()
            systemApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            packageManager.getApplicationEnabledSetting(packageInfo.packageName)
        }
    }

    /**
     * A changed rule sorts before an unchanged one (-1). Among rules with the same changed value,
     * labels compare ignoring case, so "Mail" comes before "maps" because i precedes p; equal
     * labels, including two empty ones, fall back to a case-sensitive package name compare.
     */
    override operator fun compareTo(other: AppRule): Int {
        if (other.changed == changed) {
            val appNameComparison = appLabel.compareTo(other.appLabel, ignoreCase = true)
            if (appNameComparison == 0) {
                return packageInfo.packageName.compareTo(other.packageInfo.packageName)
            }
            return appNameComparison
        } else {
            return if (changed) -1 else 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppRule) return false

        // appLabel and systemApp are left out, as both are read from packageInfo at construction;
        // packageInfo and context are compared with their own equals.
        if (packageInfo != other.packageInfo) return false
        if (wifiBlocked != other.wifiBlocked) return false
        if (otherBlocked != other.otherBlocked) return false
        if (changed != other.changed) return false
        if (context != other.context) return false
        if (adHide != other.adHide) return false
        if (adViewLoaded != other.adViewLoaded) return false
        if (adName != other.adName) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same eight fields that equals compares, so rules that are equal hash alike.
        var result = packageInfo.hashCode()
        result = 31 * result + wifiBlocked.hashCode()
        result = 31 * result + otherBlocked.hashCode()
        result = 31 * result + changed.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + adHide.hashCode()
        result = 31 * result + adViewLoaded.hashCode()
        result = 31 * result + adName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rule(info=$packageInfo, wifi_blocked=$wifiBlocked, other_blocked=$otherBlocked," +
                " changed=$changed, context=$context, adHide=$adHide, adViewLoaded=$adViewLoaded, adName=$adName)"
    }

    companion object {
        /**
         * The new rule shares the same packageInfo and context objects and reruns the main
         * constructor, so its label and system flag are read again from the package manager rather
         * than taken from the original; a label later assigned to the original is not carried
         * over.
         */
        fun copyOf(rule: AppRule): AppRule {
            val infoCopy = rule.packageInfo
            val wifiBlockedCopy = rule.wifiBlocked
            val mobileBlockedCopy = rule.otherBlocked
            val modifiedCopy = rule.changed
            val contextCopy = rule.context
            val adHideCopy = rule.adHide
            val adViewLoadedModelCopy = rule.adViewLoaded
            val adNameCopy = rule.adName
            return AppRule(
                infoCopy, wifiBlockedCopy, mobileBlockedCopy, modifiedCopy, contextCopy,
                adHideCopy, adViewLoadedModelCopy, adNameCopy
            )
        }
    }
}
