package com.obreto.internet.speedtest.meter.speed.test.meter.app.shell

import android.app.Application
import android.provider.Settings
import android.widget.TextView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import dialogs.ExitDialog
import helpers.AppUtils
import launcherdi.LauncherDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shell pieces that stand on their own: exit sheet, default-launcher check, launcher settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellPartsTest {
    private val app = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_App) }

    @Test
    fun exitSheetShows() {
        val dialog = ExitDialog(app)
        dialog.setContentView(TextView(app))
        dialog.show()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun appIsNotTheDefaultLauncherAndTabColoursApply() {
        assertFalse(AppUtils.isDefaultLauncher(app))
        val text = TextView(app)
        AppUtils.setTextColor(0xFF112233.toInt(), text = text)
        assertEquals(0xFF112233.toInt(), text.currentTextColor)
    }

    @Test
    fun launcherSettingsFollowTheBadgingSetting() {
        val deps = LauncherDependencies.getInstance(app)
        assertSame(deps, LauncherDependencies.getInstance(app))
        Settings.Secure.putInt(app.contentResolver, "notification_badging", 0)
        deps.initialize()
        assertFalse(deps.notificationBadging)
    }
}
