/*
 * Robolectric tests that drive the subscription and theme screens through their real activities
 * and views. The first test runs once for each value of the stored old-subscription flag: it taps
 * home's crown, home's premium card and Settings' remove-ads row, and checks that all three start
 * the activity class the flag selects. It then opens that screen and checks how it reports an
 * empty billing answer. The second test applies the second theme and follows the saved id to the
 * colours a later screen paints with.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The subscription screens, opened from home's crown, the home page's premium card and Settings' remove-ads row; the theme picker started by its intent. */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest {
    private val app = Screens.app

    /**
     * Taps [id], waits until a start is queued and pops it, so each call returns the intent of its
     * own click rather than an earlier one.
     */
    private fun click(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id)!!.performClick()
        Screens.waitFor(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun entryPointsOpenTheScreenTheFlagChoosesAndBillingStaysUnavailable() {
        Screens.online()
        val pref = MyPref(app)
        // Both passes share one MyPref, so each pass sets the flag before anything is opened.
        for (old in listOf(true, false)) {
            pref.appSubscribedOld = old
            val home = Screens.open(HomeActivity::class.java)
            Screens.waitFor(home) { home.findViewById<View?>(R.id.featurePremium) != null }
            val settings = Screens.open(SettingsActivity2::class.java)
            // The clicks run in this order; the last intent, the one from Settings, is the one
            // reopened below.
            val intents = listOf(click(home, R.id.ivCrown), click(home, R.id.featurePremium), click(settings, R.id.removeAds))
            val cls = if (old) SubscriptionOldActivity::class.java else SubscriptionNewActivity::class.java
            // For old = true this expects three copies of SubscriptionOldActivity's name, and for
            // false three of SubscriptionNewActivity's.
            assertEquals(List(3) { cls.name }, intents.map { it.component!!.className })
            // The screen asks the billing library; without a Play Store it gets no products and says so.
            val activity = Screens.open(cls, intents.last())
            // Both activity types expose a screen with the same binding fields, so the checks
            // below work on either.
            val screen = if (activity is SubscriptionOldActivity) activity.screen else (activity as SubscriptionNewActivity).screen
            // One second of main-looper time lets the billing query answer before the status and
            // price are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.VISIBLE, screen.binding.tvStatus.visibility)
            assertEquals(app.getString(R.string.sub_price_unknown), screen.binding.tvYearlyPrice.text.toString())
            // A plan is chosen before the subscribe tap; with no products, that tap ends in the
            // store-unavailable toast.
            screen.binding.planMonthly.performClick()
            screen.binding.btnSubscribe.performClick()
            assertEquals(app.getString(R.string.sub_store_unavailable), ShadowToast.getTextOfLatestToast())
            screen.binding.ivClose.performClick()
            assertTrue(activity.isFinishing)
            // Nothing was granted or revoked: the stored flag alone decides, and a new user stays unpaid with ads on.
            assertEquals(old, pref.isAppPurchased)
        }
        // The last pass used old = false, so the purchased state ends false.
        assertFalse(pref.isAppPurchased)
    }

    @Test
    fun themeScreenSavesTheChosenTheme() {
        val activity = Screens.open(ThemeSelectionActivity::class.java)
        activity.binding.btnNext.performClick()
        // Idling lets btnNext's change reach themeName before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // btnNext moves from entry 0 to entry 1 of the theme list, so index 1's name and, after
        // apply, its id are expected.
        assertEquals(ListProvider.getThemeList()[1].name, activity.binding.themeName.text.toString())
        activity.binding.btnApply.performClick()
        assertEquals(ListProvider.getThemeList()[1].id, MyPref(app).themeType)
        assertTrue(activity.isFinishing)
        // After a restart the home screen sets the app's colours from the saved theme; screens paint with them.
        Screens.open(HomeActivity::class.java)
        // Entry 1 is expected to map to theme_bg_1, checked both in JavaConstants and on a freshly
        // opened screen.
        val blue = ContextCompat.getColor(app, R.color.theme_bg_1)
        assertEquals(blue, JavaConstants.themeBgColor)
        val feedback = Screens.open(FeedbackActivity::class.java)
        // The background must be a ColorDrawable; any other drawable fails on the cast, not on the
        // assertion.
        assertEquals(blue, (feedback.findViewById<View>(R.id.contentLayout)!!.background as ColorDrawable).color)
    }
}
