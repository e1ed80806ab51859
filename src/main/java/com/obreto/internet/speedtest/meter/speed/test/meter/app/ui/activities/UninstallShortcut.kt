/*
 * Registers one dynamic launcher shortcut built from the activity's resources, targeting
 * SpActivity. Callers must check for API 25 or higher first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

/** The long-press app shortcut "Uninstall": opens the splash with uninstall=true (then UninstallActivity). */
@RequiresApi(Build.VERSION_CODES.N_MR1)
internal fun createShortcutAction(activity: HomeActivity) {
    // If the service is null, the shortcut is built but nothing is registered.
    val shortcutManager: ShortcutManager? = activity.getSystemService(ShortcutManager::class.java)
    val label = activity.getString(R.string.uninstall_continue)
    // The fixed id "uninstall" means repeated calls produce the same shortcut.
    val shortcut = ShortcutInfo.Builder(activity, "uninstall")
        .setShortLabel(label)
        .setLongLabel(label)
        .setIcon(Icon.createWithResource(activity, android.R.drawable.ic_menu_delete))
        .setIntent(
            Intent(activity, SpActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("uninstall", true)
        )
        .build()
    // Assigning dynamicShortcuts replaces the whole dynamic list, so any other dynamic shortcuts
    // are removed.
    shortcutManager?.let { it.dynamicShortcuts = listOf(shortcut) }
}
