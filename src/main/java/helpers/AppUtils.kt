package helpers

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher

/**
 * The home screen's helpers: whether this app is the device's default launcher, asking to become
 * it, and the bottom-bar tab colours.
 */
object AppUtils {

    @JvmStatic
    fun isDefaultLauncher(context: Context): Boolean {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val info = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        // With no home app chosen, the system chooser resolves instead, so this is false; a null
        // result is false too.
        return info?.activityInfo?.packageName == context.packageName
    }

    /**
     * Gives the same answer as isDefaultLauncher.
     */
    @JvmStatic
    fun isDefaultLauncherSet(context: Context): Boolean = isDefaultLauncher(context)

    @JvmStatic
    fun isHomeAppDefault(mContext: Activity): Boolean {
        // From Q on the role holder is authoritative; earlier versions resolve the HOME intent
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val service = mContext.getSystemService(Context.ROLE_SERVICE) as RoleManager
            return service.isRoleHeld(RoleManager.ROLE_HOME)
        }
        val intent = Intent()
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.HOME")
        // Flags 0, unlike isDefaultLauncher's MATCH_DEFAULT_ONLY.
        val activityInfo = mContext.packageManager.resolveActivity(intent, 0)
        val packageName: String = if (activityInfo?.activityInfo != null) {
            activityInfo.activityInfo.packageName
        } else "android"
        // Compared with this app's package name as a literal; when nothing resolves, "android"
        // is used, which never matches.
        return "com.obreto.internet.speedtest.meter.speed.test.meter.app" == packageName
    }

    /**
     * Gives the same answer as isDefaultLauncher.
     */
    @JvmStatic
    fun isLauncherSet(context: Context): Boolean = isDefaultLauncher(context)

    @JvmStatic
    fun requestHomeRole(mContext: Activity, defaultLauncher: ActivityResultLauncher<Intent>) {
        // Below Q this does nothing at all; requestDefaultLauncher opens the home settings
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val service = mContext.getSystemService(Context.ROLE_SERVICE) as RoleManager

            // Does nothing when the role is unavailable or already held; the result arrives
            // through defaultLauncher.
            if (service.isRoleAvailable(RoleManager.ROLE_HOME) && !service.isRoleHeld(RoleManager.ROLE_HOME)) {
                val roleRequestIntent = service.createRequestRoleIntent(RoleManager.ROLE_HOME)
                // Checked so that a missing handler does not throw ActivityNotFoundException.
                if (roleRequestIntent.resolveActivity(mContext.packageManager) != null) {
                    defaultLauncher.launch(roleRequestIntent)
                }
            }
        }
    }

    /** Asks for the home role (API 29+) or opens the home-app settings; the result comes back to [launcher]. */
    @JvmStatic
    fun requestDefaultLauncher(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // The home settings are used whenever the role can't be requested (unavailable or already
        // held), so launch always gets an intent.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME) && !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
                roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            } else Intent(Settings.ACTION_HOME_SETTINGS)
        } else Intent(Settings.ACTION_HOME_SETTINGS)
        launcher.launch(intent)
    }

    /**
     * Same as requestDefaultLauncher.
     */
    @JvmStatic
    fun launchDefaultLauncherSettings(context: Context, launcher: ActivityResultLauncher<Intent>) =
        requestDefaultLauncher(context, launcher)

    /**
     * Same as requestDefaultLauncher.
     */
    @JvmStatic
    fun openDefaultLauncherSettings(context: Context, launcher: ActivityResultLauncher<Intent>) =
        requestDefaultLauncher(context, launcher)

    /** After the role request: whether the app now is the default launcher. */
    @JvmStatic
    fun onDefaultLauncherResult(context: Context): Boolean = isDefaultLauncher(context)

    /**
     * Gives the same answer as isDefaultLauncher.
     */
    @JvmStatic
    fun handleDefaultLauncherResult(context: Context): Boolean = isDefaultLauncher(context)

    @JvmStatic
    fun setTextColor(color: Int, text: TextView) {
        text.setTextColor(color)
    }

    @JvmStatic
    fun setIconTint(color: Int, icon: ImageView) {
        // One colour for every state of the icon.
        icon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * The browser's address for typed text: an address as is (https:// added when it has no scheme), anything
     * else as a web search. The system property "app.search.url" replaces the search prefix (tests, the start).
     */
    @JvmStatic
    fun formatUrl(query: String): String {
        val text = query.trim()
        // Empty text ends as the bare search prefix. URLEncoder turns spaces into '+', e.g. "hi
        // there" becomes "...q=hi+there".
        return when {
            // A scheme already present is kept as typed, so http stays http.
            text.startsWith("http://") || text.startsWith("https://") -> text
            !text.contains(' ') && text.contains('.') -> "https://$text"
            else -> System.getProperty("app.search.url", "https://www.google.com/search?q=") +
                java.net.URLEncoder.encode(text, "UTF-8")
        }
    }

    /** The package that opens web links by default; "android" when none is chosen (the chooser answers). */
    @JvmStatic
    fun getDefaultBrowserPackage(context: Context): String? {
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://"))
        // Null when nothing resolves.
        return context.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
    }

    /** Opens the system's default-apps settings, where the default browser is chosen. */
    @JvmStatic
    fun openDefaultBrowserSettings(activity: android.app.Activity, context: Context) {
        try {
            // Devices without the default-apps screen get the general settings screen. Those start
            // from context, hence NEW_TASK.
            activity.startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
        } catch (e: Exception) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Launcher: whether the package is installed (for this user). */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean =
        try {
            // Flags 0. A package hidden from this app by package visibility also gives false.
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** Launcher: opens the package's launcher activity in a new task. */
    @JvmStatic
    fun launchApp(context: Context, packageName: String) {
        // A package with no launcher activity returns without starting anything.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK because context need not be an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // A blank package name counts as a system app
    @JvmStatic
    fun isSystemApp(context: Context, packageName: String): Boolean {
        // A blank name returns before any package lookup.
        if (packageName.isBlank()) {
            return true
        }
        var isSystem = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
            val flags = applicationInfo.flags
            // Updated system apps count as system apps; a failed lookup gives false.
            isSystem = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
                    || (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return isSystem
    }

    /** Launcher: the system's details page of the app, for the profile the app belongs to. */
    @JvmStatic
    fun openAppInfo(context: Context, user: android.os.UserHandle, packageName: String) {
        // Null when the package has no launcher activity. Then the settings page is opened by
        // package name, and user is not used.
        val component = context.packageManager.getLaunchIntentForPackage(packageName)?.component
        val launcherApps = context.getSystemService(android.content.pm.LauncherApps::class.java)
        if (component != null && launcherApps != null) {
            // Opens the details for the given user's profile, e.g. a work-profile copy of the app.
            launcherApps.startAppDetailsActivity(component, user, null, null)
        } else {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Same as openAppInfo.
     */
    @JvmStatic
    fun openAppSettings(context: Context, user: android.os.UserHandle, packageName: String) =
        openAppInfo(context, user, packageName)
}
