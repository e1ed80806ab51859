/*
 * Runs the app's screens under Robolectric, each opened with the intent the app itself sends, and
 * checks where every action leads by reading the next started activity. open builds an activity
 * through setup and then idles. idle advances the main looper in steps with short real sleeps, so
 * work posted back from other threads also runs. click and started use it to act and to consume
 * the intent that was launched. State that outlives one test, such as the saved language, the
 * default locale and WorkManager's static instance, is reset by the test that changes it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.shell

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.ComponentActivity
import adapters.LanguageListAdapter
import app.notify.WorkScheduler
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.notifications.NotificationReceiver
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.UninstallActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.UninstallResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FeedbackActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LanguagePrefs
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.Policy
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The jobs of the start path and the screens around home, through their real screens, each opened with the intent the app sends. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup runs the activity through create, start and resume. The default intent is an explicit
     * one for cls.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /**
     * Ten rounds of 200 ms on the main looper, about 2 s of looper time, with a 20 ms real sleep
     * each so background threads can post their results.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }

    /**
     * Idles after the click, so delayed work from the listener has run and any launch is recorded.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id)!!.performClick(); idle() }

    /**
     * Consumes the next started intent, so a second call returns the one after it; null when none
     * is left.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun startGoesThroughLanguageAndOnboardingToHome() {
        // The start path is checked with a WebView package installed and notifications allowed.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The walk begins at the app's own launcher intent.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val seen = mutableListOf<String>()
        // Stops when no intent is started, once Home is reached, or after five screens, so a loop
        // between screens cannot hang the test.
        while (intent != null && HomeActivity::class.java.name !in seen && seen.size < 5) {
            @Suppress("UNCHECKED_CAST")
            val a = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            seen += a.javaClass.name
            // Up to five times: if the screen has not started anything yet, idle and press tvNext
            // when the screen has one. The ?. skips screens without the button.
            repeat(5) { if (shadowOf(a).peekNextStartedActivity() == null) { idle(); a.findViewById<View?>(R.id.tvNext)?.performClick() } }
            intent = started(a)
        }
        // Compared by simple class names, in the order the screens opened.
        assertEquals(listOf("SpActivity", "LangSelectActivity", "OnBoardingActivity", "HomeActivity"), seen.map { it.substringAfterLast('.') })
    }

    @Test
    fun settingsDarkModeRestartsHomeAndLanguageRowOpensLanguageScreen() {
        val settings = open(SettingsActivity2::class.java)
        // Each control the screen listens to has a size on a phone's screen.
        settings.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2400) }
        for (id in listOf(R.id.back, R.id.languageApp, R.id.lytDarkMode, R.id.lytLauncher, R.id.lytSpeedMonitor, R.id.lytDataUsageNotication,
                R.id.lytWeather, R.id.lytFeedback, R.id.lytPolicy, R.id.lytRate, R.id.removeAds))
            // The failure message is the id's resource name, so a failing check names the row.
            assertTrue(settings.resources.getResourceEntryName(id), settings.findViewById<View>(id)!!.let { it.width > 0 && it.height > 0 })
        val pref = MyPref(app)
        // The current value is read first, so the test holds whichever way the pref starts.
        val dark = pref.isDarkMode
        settings.click(R.id.lytDarkMode)
        assertEquals(!dark, pref.isDarkMode)
        assertEquals(HomeActivity::class.java.name, started(settings).component!!.className)
        // the restarted screens take the theme of the setting, either way
        fun theme() = org.robolectric.util.ReflectionHelpers.callInstanceMethod<Int>(open(HomeActivity::class.java), "getThemeResId")
        // Example: if dark started false, one click turns it on and Home gets Theme_App_Night.
        assertEquals(if (dark) R.style.Theme_App else R.style.Theme_App_Night, theme())
        // The second click flips it back, and started() consumes the second Home intent.
        settings.click(R.id.lytDarkMode); started(settings)
        assertEquals(if (dark) R.style.Theme_App_Night else R.style.Theme_App, theme())
        settings.click(R.id.languageApp)
        val lang = started(settings)
        assertEquals(LangSelectActivity::class.java.name, lang.component!!.className)
        // The language screen is opened with isFromSplash set to 1.
        assertEquals(1, lang.getIntExtra("isFromSplash", 0))
        // With usage access and the notification permission, the live-speed switch turns on.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        settings.click(R.id.lytSpeedMonitor)
        // Both the switch and the saved pref must be on.
        assertTrue(settings.findViewById<CompoundButton>(R.id.swLiveSpeed)!!.isChecked && pref.isLiveSpeedNotification)
    }

    @Test
    fun changingTheLanguageSavesItAndReturnsHome() {
        // Opened with isFromSplash 1, as the settings row does.
        val screen = open(LangSelectActivity::class.java, Intent(app, LangSelectActivity::class.java).putExtra("isFromSplash", 1))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // measure(0, 0) is unspecified, then a 4000 px tall layout, so the row's view holder
        // exists to be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Finds the list row whose languagePos is 2.
        val afrikaans = (list.adapter as LanguageListAdapter).currentList.indexOfFirst { it.languagePos == 2 }
        list.findViewHolderForAdapterPosition(afrikaans)!!.itemView.performClick()
        screen.click(R.id.tvNext)
        // The saved language is that row's position, 2.
        assertEquals(2, LanguagePrefs.getSavedLanguage())
        assertEquals(HomeActivity::class.java.name, started(screen).component!!.className)
        // LanguagePrefs keeps its preferences for the whole run: the next tests start in English again.
        LanguagePrefs.prefs.edit().putInt("key_app_language_new", 0).commit()
        // The default locale is global to the test JVM, so it is reset together with the pref.
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    @Test
    fun settingsLauncherRowAsksForTheHomeRoleAndWeatherRowOpensWeather() {
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        // The HOME role is available but not yet held, so the row asks for it.
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        val settings = open(SettingsActivity2::class.java)
        settings.click(R.id.lytLauncher)
        val asked = started(settings)
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, asked.action)
        assertEquals(RoleManager.ROLE_HOME, asked.getStringExtra(Intent.EXTRA_ROLE_NAME))
        // The user accepts: the system grants the role and answers the request; the screen stays (the app only re-reads the role).
        roles.addHeldRole(RoleManager.ROLE_HOME)
        // The result carries no data; the row only needs RESULT_OK.
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, null); idle()
        // The screen neither finishes nor starts anything after the grant.
        assertFalse(settings.isFinishing)
        assertNull(shadowOf(settings).peekNextStartedActivity())
        settings.click(R.id.lytWeather)
        // The weather row opens FragReplaceActivity with for_key "for_weather".
        started(settings).let { assertEquals(FragReplaceActivity::class.java.name, it.component!!.className); assertEquals("for_weather", it.getStringExtra("for_key")) }
    }

    @Test
    fun feedbackSendsAMailAndPolicyAndRateOpenFromSettings() {
        val settings = open(SettingsActivity2::class.java)
        settings.click(R.id.lytPolicy)
        assertEquals(Policy::class.java.name, started(settings).component!!.className)
        // Policy is built once to check that it opens.
        open(Policy::class.java)
        settings.click(R.id.lytFeedback)
        assertEquals(FeedbackActivity::class.java.name, started(settings).component!!.className)
        // The phone is online: the rate row offers its dialog.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        // The active network gets capabilities with INTERNET, so the app sees the phone as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        settings.click(R.id.lytRate)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // The back button finishes FeedbackActivity.
        open(FeedbackActivity::class.java).apply { click(R.id.backButton); assertTrue(isFinishing) }
        val feedback = open(FeedbackActivity::class.java)
        // Ticking checkBox1 puts the downloading_prob text into the mail body, as the last check
        // reads.
        feedback.findViewById<CheckBox>(R.id.checkBox1)!!.isChecked = true
        feedback.click(R.id.submit_button)
        val mail = started(feedback)
        // The mail goes out as ACTION_SENDTO, with the ticked reasons in EXTRA_TEXT.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.getString(R.string.downloading_prob)))
    }

    /** The dialog's views [ids] and the text [question] are shown with a size, on a box of their own (the window is transparent). */
    private fun android.app.Dialog.reads(question: Int, vararg ids: Int) {
        val q = Screens.texts(window!!.decorView).indexOf(context.getString(question))
        assertTrue("${context.resources.getResourceEntryName(question)} in ${Screens.texts(window!!.decorView)}", q >= 0)
        // The box is AppCompat's custom-view container. From the first id's parent up to that box,
        // at least one view must have a background. Each listed view must also be shown with a
        // nonzero size.
        val box = findViewById<View>(androidx.appcompat.R.id.custom)!!
        assertTrue(generateSequence(findViewById<View>(ids[0])!!.parent as View) { it.parent as? View }.takeWhile { it !== box }.any { it.background != null })
        for (id in ids) assertTrue(context.resources.getResourceEntryName(id), findViewById<View>(id)!!.let { it.isShown && it.width > 0 && it.height > 0 })
    }

    @Test
    fun ratePromptsReadOverHomeAndLeadToStarsOrFeedback() {
        // the phone's own launcher is its home app
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), android.content.pm.ResolveInfo()
            .apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.launcher3"; name = "$packageName.Launcher" } })
        // Home opened from the splash shows the rate prompt (the pref allows it): the question and its two answers.
        fun home() = open(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("fromSplash", false))
        home()
        // getLatestDialog returns the newest dialog, here the rate prompt.
        var start = ShadowDialog.getLatestDialog()
        start.reads(R.string.rate_question, R.id.btnNotReally, R.id.btnLovedIt)
        // Loved it: the stars, five in a row under the question, and Rate us.
        start.findViewById<View>(R.id.btnLovedIt)!!.performClick(); idle()
        // Loved it opens a new dialog rather than changing the first one.
        val stars = ShadowDialog.getLatestDialog()
        assertTrue(stars !== start && stars.isShowing)
        stars.reads(R.string.rate_question, R.id.imageView2, R.id.rate1, R.id.rate2, R.id.rate3, R.id.rate4, R.id.rate5, R.id.btnRate)
        // The on-screen location of each star.
        val row = listOf(R.id.rate1, R.id.rate2, R.id.rate3, R.id.rate4, R.id.rate5).map { IntArray(2).apply(stars.findViewById<View>(it)!!::getLocationOnScreen) }
        // All five share one y and their x values grow left to right. The failure message lists
        // the coordinates.
        assertTrue(row.joinToString { it.toList().toString() }, row.all { it[1] == row[0][1] } && row.zipWithNext().all { (a, b) -> a[0] < b[0] })
        // Cancelled so the next round's prompt is the newest dialog.
        stars.cancel(); idle()
        // Not really: the feedback box, its field with a hint; Submit waits for a text and closes the box.
        home()
        start = ShadowDialog.getLatestDialog()
        start.findViewById<View>(R.id.btnNotReally)!!.performClick(); idle()
        val feedback = ShadowDialog.getLatestDialog()
        // Not really closes the prompt and shows a separate feedback dialog.
        assertTrue(feedback !== start && !start.isShowing && feedback.isShowing)
        feedback.reads(R.string.feedback, R.id.et, R.id.btnSubmit)
        assertEquals(app.getString(R.string.write_suggestions_here), feedback.findViewById<android.widget.EditText>(R.id.et)!!.hint)
        // Submit stays disabled until the field has text.
        assertFalse(feedback.findViewById<View>(R.id.btnSubmit)!!.isEnabled)
        feedback.findViewById<android.widget.EditText>(R.id.et)!!.setText("slow at night")
        feedback.findViewById<View>(R.id.btnSubmit)!!.performClick(); idle()
        // Submitting with text closes the box.
        assertFalse(feedback.isShowing)
    }

    @Test
    fun backOnHomeOffersTheExitSheetAndExitCloses() {
        val home = open(HomeActivity::class.java)
        (home as ComponentActivity).onBackPressedDispatcher.onBackPressed(); idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertNotNull(sheet); assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.txtExit)!!.performClick(); idle()
        // The sheet's Exit finishes Home.
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeTileShowsItsNameAndOpensItsFeature() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val home = Screens.open(HomeActivity::class.java).also { idle() }
        val tile = home.findViewById<View>(R.id.featureWifiList)!!
        // The tile's only text is the wifi_list string.
        assertEquals(listOf(app.getString(R.string.wifi_list)), Screens.texts(tile))
        tile.performClick(); idle()
        val next = started(home)
        assertEquals(FragReplaceActivity::class.java.name, next.component!!.className)
        // The tile opens FragReplaceActivity with for_key "for_wifi_list".
        assertEquals("for_wifi_list", next.getStringExtra("for_key"))
    }

    @Test
    fun uninstallShortcutOffersASpeedTestThenAsksWhyAndOpensTheSystemUninstall() {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val home = open(HomeActivity::class.java)
        val shortcuts = home.getSystemService(android.content.pm.ShortcutManager::class.java)!!
        // The test waits, via Screens.waitFor, until Home has published its one dynamic shortcut.
        assertTrue(Screens.waitFor { shortcuts.dynamicShortcuts.isNotEmpty() })
        val shortcut = shortcuts.dynamicShortcuts.single()
        assertEquals(app.getString(R.string.uninstall_continue), shortcut.shortLabel)
        // The shortcut's intent starts the splash, which must go on to UninstallActivity.
        val splash = open(SpActivity::class.java, shortcut.intent!!)
        assertTrue(Screens.waitFor(splash) { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(UninstallActivity::class.java.name, started(splash).component!!.className)
        val uninstall = open(UninstallActivity::class.java)
        uninstall.click(R.id.btnTry)
        // Try opens the speed test through FragReplaceActivity with for_key "for_speed_test_tap".
        started(uninstall).let { assertEquals(FragReplaceActivity::class.java.name, it.component!!.className); assertEquals("for_speed_test_tap", it.getStringExtra("for_key")) }
        uninstall.click(R.id.btnUninstall)
        assertEquals(UninstallResultActivity::class.java.name, started(uninstall).component!!.className)
        val reasons = open(UninstallResultActivity::class.java)
        // Uninstall stays disabled until a reason is chosen.
        assertFalse(reasons.findViewById<View>(R.id.btnUninstall)!!.isEnabled)
        reasons.click(R.id.rbTooManyAds)
        // Choosing Too many ads leaves Do not need unticked.
        assertTrue(reasons.findViewById<CheckBox>(R.id.rbTooManyAds)!!.isChecked && !reasons.findViewById<CheckBox>(R.id.rbDoNotNeed)!!.isChecked)
        reasons.click(R.id.btnUninstall)
        // The final step hands off to the system: ACTION_DELETE on this app's own package: URI.
        started(reasons).let { assertEquals(Intent.ACTION_DELETE, it.action); assertEquals("package:${app.packageName}", it.dataString) }
    }

    @Test
    fun homeSchedulesTheReminderWhoseNotificationOpensHomeAndDismissingSchedulesTheNext() {
        // WorkManager keeps its instance in statics across the run: this test's app builds it afresh (and the next test's).
        fun freshWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        freshWorkManager()
        // The app's WorkManager set-up, on a clock that moves with the test's main looper (the phone's time here).
        val start = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis()
        // The app's own configuration, since the application is a Configuration.Provider, with
        // only the clock replaced.
        androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder((app as androidx.work.Configuration.Provider).workManagerConfiguration)
            .setClock { start + android.os.SystemClock.uptimeMillis() }.build())
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        open(HomeActivity::class.java)
        val work = androidx.work.WorkManager.getInstance(app)
        // Reminders are found by the tag that equals NotificationReceiver's class name.
        fun reminders() = work.getWorkInfosByTag(NotificationReceiver::class.java.name).get()
        assertTrue(Screens.waitFor { reminders().size == 1 })
        // Home opened twice more before the slot: still one reminder for it.
        repeat(2) { open(HomeActivity::class.java) }
        // Opening Home again does not add a second reminder.
        assertEquals(1, reminders().size)
        // Time moves on to the next reminder slot (at most 3 hours away).
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Each poll advances the looper 20 minutes and checks for notification id 1.
        assertTrue(Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20)); notifications.getNotification(1) != null })
        val reminder = notifications.getNotification(1)
        // The title must be one of WorkScheduler's notificationMessages titles.
        assertTrue(reminder.extras.getString(android.app.Notification.EXTRA_TITLE) in WorkScheduler.notificationMessages.map { app.getString(it.titleRes) })
        // The tap intent opens Home with from_notification set.
        val opens = shadowOf(reminder.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("from_notification", false))
        // The user swipes it away (once the reminder's worker is done): DismissReceiver clears it and schedules the next.
        assertTrue(Screens.waitFor { reminders().all { it.state == androidx.work.WorkInfo.State.SUCCEEDED } })
        // Sending deleteIntent acts as the swipe. Notification 1 must then be gone, and a new
        // reminder ENQUEUED.
        reminder.deleteIntent.send(); idle()
        assertNull(notifications.getNotification(1))
        assertTrue(Screens.waitFor { reminders().any { it.state == androidx.work.WorkInfo.State.ENQUEUED } })
        // Cleared again, so the next test builds its own WorkManager.
        freshWorkManager()
    }
}
