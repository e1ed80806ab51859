package com.obreto.internet.speedtest.meter.speed.test.meter.app.shell

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.LanguageListAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LanguagePrefs
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The language the user picks changes the texts of the next screens (and their direction). */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {
    private val app = Screens.app

    /**
     * A copy of the app's configuration with only the locale changed, to read a given translation.
     */
    private fun strings(tag: String) =
        app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale(tag)) }).resources

    /** [screen] shows each of [names] as the [tag] translation, which is not the English text, laid out for its script. */
    private fun assertIn(tag: String, screen: Activity, vararg names: Int) {
        // The translation must differ from the English text, so a string that falls back to
        // English fails.
        val texts = names.map { strings(tag).getString(it) }
        // Waits for the texts; the result is ignored, and the assertions below fail with the texts
        // shown.
        Screens.waitFor(screen) { Screens.texts(screen.window.decorView).containsAll(texts) }
        val shown = Screens.texts(screen.window.decorView)
        names.zip(texts).forEach { (name, text) ->
            assertNotEquals(strings("en").getString(name), text)
            assertTrue("$text not in $shown", text in shown)
        }
        // Of the tags used here, Arabic alone is right-to-left.
        val rtl = if (tag == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        assertEquals(rtl, screen.window.decorView.layoutDirection)
    }

    /** On the language screen, taps the row of list position [pos] and the continue control; returns what it starts. */
    private fun pick(screen: Activity, pos: Int): Intent {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // A 4000 px tall layout binds every language row.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Rows are found by languagePos, the language's own number, not by their place in the
        // list.
        val row = (list.adapter as LanguageListAdapter).currentList.indexOfFirst { it.languagePos == pos }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        screen.findViewById<View>(R.id.tvNext)!!.performClick()
        Screens.waitFor(screen) { shadowOf(screen).peekNextStartedActivity() != null }
        // Taking the intent consumes it, so the next call sees the next start.
        return shadowOf(screen).nextStartedActivity
    }

    /** Opens the screen [intent] names. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = Screens.open(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Home, then Settings and the speed test from its tiles, checked in [tag]; returns Settings. */
    private fun assertScreensIn(tag: String, home: Activity): Activity {
        assertIn(tag, home, R.string.speed_test, R.string.settings_text, R.string.weather)
        val settings = Screens.fromHomeTile(R.id.featureSettings)
        assertTrue(settings is SettingsActivity2)
        assertIn(tag, settings, R.string.allow_speed_monitor, R.string.noti_title_5)
        assertIn(tag, Screens.fromHomeTile(R.id.clSpeedTest), R.string.network_speed_test, R.string.auto_test)
        return settings
    }

    @Test
    fun germanFromTheFirstStartThenArabicFromSettingsTranslateHomeSettingsAndSpeedTest() {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        try {
            // The first start: splash, then the language screen, where the user picks German.
            val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            Screens.waitFor(splash) { shadowOf(splash).peekNextStartedActivity() != null }
            val lang = open(shadowOf(splash).nextStartedActivity)
            assertTrue(lang is LangSelectActivity)
            // Position 9 is Deutsch in this list.
            var next = pick(lang, 9) // Deutsch
            // Onboarding until home.
            repeat(3) {
                if (next.component!!.className == HomeActivity::class.java.name) return@repeat
                val page = open(next)
                // tvNext may not be there yet, so it is clicked on each poll until a screen
                // starts.
                Screens.waitFor(page) { page.findViewById<View?>(R.id.tvNext)?.performClick(); shadowOf(page).peekNextStartedActivity() != null }
                next = shadowOf(page).nextStartedActivity
            }
            assertEquals(HomeActivity::class.java.name, next.component!!.className)
            val settings = assertScreensIn("de", open(next))
            // From Settings, the language row: the user picks Arabic.
            settings.findViewById<View>(R.id.languageApp)!!.performClick()
            val again = open(shadowOf(settings).nextStartedActivity)
            assertTrue(again is LangSelectActivity)
            // Position 1 is Arabic.
            assertScreensIn("ar", open(pick(again, 1))) // العربية, back to home
        } finally {
            // LanguagePrefs keeps its preferences for the whole run: the next tests start in English again.
            LanguagePrefs.prefs.edit().putInt("key_app_language_new", 0).commit()
            Locale.setDefault(Locale.US)
        }
    }
}
