package com.obreto.internet.speedtest.meter.speed.test.meter.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: opens a screen with the intent the app sends and runs the phone until a check holds. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** The phone's active network reaches the internet over Wi-Fi. */
    fun online() {
        // The capabilities are set on the active network, which is the one the app asks about.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * setClass replaces any component, so an intent taken from a started activity opens the class
     * given.
     */
    fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().visible().get()

    /** FragReplaceActivity with the "for_key" extra as HomeScreenNextScreenClicksHelper sends it. */
    fun frag(key: String, vararg extras: Pair<String, String>): FragReplaceActivity =
        open(FragReplaceActivity::class.java, Intent().putExtra("for_key", key).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Opens HomeActivity, presses its tile [id] as the user does and opens the screen the tile starts. */
    fun fromHomeTile(id: Int): Activity {
        val home = open(com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity::class.java)
        var tile: View? = null
        // The tile may appear only after later layout, so it is looked for until it is shown.
        waitFor(home) { home.findViewById<View?>(id)?.takeIf { it.isShown }.also { tile = it } != null }
        tile!!.performClick()
        waitFor(home) { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper in small steps, answering permission requests "allow", until [check] holds (10 s at most). */
    fun waitFor(activity: Activity? = null, check: () -> Boolean): Boolean {
        // 10 s of wall time, each step running 100 ms of looper time.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Permissions are granted before each check, so checks that need a granted permission
            // can pass.
            if (activity != null) allow(activity)
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun allow(activity: Activity) {
        // Only a pending permission request is handled. Other starts are left for the caller.
        if (shadowOf(activity).peekNextStartedActivity()?.action != "android.content.pm.action.REQUEST_PERMISSIONS") return
        shadowOf(activity).nextStartedActivity
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
    }

    private val recognizer = android.content.ComponentName("com.android.voicesearch", "com.android.voicesearch.RecognitionActivity")

    /** Installs (or, with [on] false, removes) a speech recognizer activity as a phone has one. */
    fun recognizer(on: Boolean) = shadowOf(app.packageManager).run {
        // Removing the activity leaves no handler for ACTION_RECOGNIZE_SPEECH.
        if (!on) removeActivity(recognizer) else {
            addActivityIfNotPresent(recognizer)
            // Implicit activity starts resolve only filters with CATEGORY_DEFAULT, so the category
            // is required.
            addIntentFilterForActivity(recognizer, android.content.IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** The intents [activity] started for a result since last asked (permission requests among them). */
    fun startedForResult(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()

    /** Presses [mic] and answers the recognizer intent it starts with [words], as the recognizer does. */
    fun speak(activity: Activity, mic: View, words: String) {
        // Drains earlier starts so the single() below sees only the mic's.
        startedForResult(activity)
        mic.performClick()
        // Fails unless the press started exactly one activity for a result.
        val asked = startedForResult(activity).single()
        check(asked.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH) { "started $asked" }
        // The spoken text is returned as the recognizer returns it: a list under EXTRA_RESULTS.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
