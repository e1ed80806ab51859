package helpers

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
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
        return info?.activityInfo?.packageName == context.packageName
    }

    @JvmStatic
    fun isDefaultLauncherSet(context: Context): Boolean = isDefaultLauncher(context)

    @JvmStatic
    fun isHomeAppDefault(context: Context): Boolean = isDefaultLauncher(context)

    /** Asks for the home role (API 29+) or opens the home-app settings; the result comes back to [launcher]. */
    @JvmStatic
    fun requestHomeRole(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME) && !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
                roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            } else Intent(Settings.ACTION_HOME_SETTINGS)
        } else Intent(Settings.ACTION_HOME_SETTINGS)
        launcher.launch(intent)
    }

    @JvmStatic
    fun requestDefaultLauncher(context: Context, launcher: ActivityResultLauncher<Intent>) =
        requestHomeRole(context, launcher)

    @JvmStatic
    fun launchDefaultLauncherSettings(context: Context, launcher: ActivityResultLauncher<Intent>) =
        requestHomeRole(context, launcher)

    @JvmStatic
    fun openDefaultLauncherSettings(context: Context, launcher: ActivityResultLauncher<Intent>) =
        requestHomeRole(context, launcher)

    /** After the role request: whether the app now is the default launcher. */
    @JvmStatic
    fun onDefaultLauncherResult(context: Context): Boolean = isDefaultLauncher(context)

    @JvmStatic
    fun handleDefaultLauncherResult(context: Context): Boolean = isDefaultLauncher(context)

    @JvmStatic
    fun setTextColor(color: Int, text: TextView) {
        text.setTextColor(color)
    }

    @JvmStatic
    fun setIconTint(color: Int, icon: ImageView) {
        icon.imageTintList = ColorStateList.valueOf(color)
    }
}
