package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The subscription screens, started as home and Settings start them, and the theme picker started by its intent. */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun subscriptionScreensShowStoreUnavailable() {
        for (cls in listOf(SubscriptionOldActivity::class.java, SubscriptionNewActivity::class.java)) {
            val activity = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("isfromdraw", 0)).setup().get() as Activity
            shadowOf(Looper.getMainLooper()).idle()
            val screen = if (activity is SubscriptionOldActivity) activity.screen else (activity as SubscriptionNewActivity).screen
            assertEquals(View.VISIBLE, screen.binding.tvStatus.visibility)
            assertEquals(app.getString(R.string.sub_price_unknown), screen.binding.tvYearlyPrice.text.toString())
            screen.binding.btnSubscribe.performClick()
            assertEquals(app.getString(R.string.sub_store_unavailable), ShadowToast.getTextOfLatestToast())
        }
        assertFalse(MyPref(app).isAppPurchased)
    }

    @Test
    fun themeScreenSavesTheChosenTheme() {
        val activity = Robolectric.buildActivity(ThemeSelectionActivity::class.java,
            Intent(app, ThemeSelectionActivity::class.java)).setup().get()
        activity.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ListProvider.getThemeList()[1].name, activity.binding.themeName.text.toString())
        activity.binding.btnApply.performClick()
        assertEquals(ListProvider.getThemeList()[1].id, MyPref(app).themeType)
        assertTrue(activity.isFinishing)
    }
}
