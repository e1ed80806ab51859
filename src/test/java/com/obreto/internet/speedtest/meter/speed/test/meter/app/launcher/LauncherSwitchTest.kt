/*
 * Sets DortalorConstants.launcher_UI, creates HomeActivity, and asks which of the app's activities
 * answers the HOME intent. Value 2 must give LauncherActivity and value 1 LauncherOldActivity, and
 * the flag's earlier value is restored afterwards.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.Intent
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** HomeActivity keeps one launcher on by launcher_UI: the HOME intent then opens that one. */
@RunWith(RobolectricTestRunner::class)
class LauncherSwitchTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun homeTarget(launcherUi: Long): String? {
        DortalorConstants.launcher_UI = launcherUi
        // Only create is run, so the HOME resolution below reflects what HomeActivity did during
        // onCreate.
        Robolectric.buildActivity(HomeActivity::class.java).create()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.packageName)
        // singleOrNull returns null when no activity, or more than one, answers, so the assertion
        // also fails if both launchers are enabled.
        return context.packageManager.queryIntentActivities(home, 0).singleOrNull()?.activityInfo?.name
    }

    @Test
    fun homeIntentOpensTheLauncherTheFlagChooses() {
        val default = DortalorConstants.launcher_UI
        // The finally block restores the static flag even when an assertion fails, so its value
        // does not leak into later tests.
        try {
            assertEquals(LauncherActivity::class.java.name, homeTarget(2))
            assertEquals(LauncherOldActivity::class.java.name, homeTarget(1))
        } finally {
            DortalorConstants.launcher_UI = default
        }
    }
}
