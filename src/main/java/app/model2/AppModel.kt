/*
 * Holds one app entry, with its label, optional collation key, package, optional activity class,
 * user, icon and system flag, and orders entries for sorting. Sorting compares collation keys when
 * both entries have one and otherwise falls back to a case-insensitive label comparison. Equality
 * and hashing cover all seven fields.
 */
package app.model2

import android.graphics.drawable.Drawable
import android.os.UserHandle

import java.text.CollationKey

class AppModel(
    val appLabel: String,
    val key: CollationKey?,
    val appPackage: String,
    val activityClassName: String?,
    val user: UserHandle,
    val icon: Drawable,
    val isSystemApp: Boolean,
) : Comparable<AppModel> {
    /** The shown label (the custom one when set). */
    val label: String get() = appLabel

    /**
     * The new instance receives the same key, user and icon objects, not duplicates of them.
     */
    fun copy(): AppModel = AppModel(appLabel, key, appPackage, activityClassName, user, icon, isSystemApp)

    /**
     * Can return 0 for entries that equals treats as different, e.g. the same label under two
     * packages.
     */
    override fun compareTo(other: AppModel): Int {
        return if (key != null && other.key != null) {
            key.compareTo(other.key)
        } else {
            appLabel.compareTo(other.appLabel, ignoreCase = true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppModel) return false
        if (appLabel != other.appLabel) return false
        if (key != other.key) return false
        if (appPackage != other.appPackage) return false
        if (activityClassName != other.activityClassName) return false
        if (user != other.user) return false
        if (icon != other.icon) return false
        if (isSystemApp != other.isSystemApp) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31; a null key or activity class contributes
        // 0.
        var result = appLabel.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + appPackage.hashCode()
        result = 31 * result + (activityClassName?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + isSystemApp.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppModel(appLabel=$appLabel, key=$key, appPackage=$appPackage, activityClassName=$activityClassName, user=$user, icon=$icon, isSystemApp=$isSystemApp)"
    }
}
