package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.core.view.inputmethod.a_2

internal fun HomeActivity.createUninstallShortcut() {
    // The manager may be null, in which case the shortcut is built but never set.
    val shortcutManager: ShortcutManager? = getSystemService(ShortcutManager::class.java)
    a_2.p()
    val shortcut = a_2.x(a_2.d(a_2.c(this)))
        .setIcon(com.google.android.exoplayer2.util.c_2.d(this))
        .setIntent(
            Intent(this, SpActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("uninstall", true)
        )
        .build()
    shortcutManager?.let { a_2.u(it, com.bumptech.glide.c_2.r(shortcut)) }
}
