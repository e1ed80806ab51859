package com.obreto.internet.speedtest.meter.speed.test.meter.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().visible().get()

    /** FragReplaceActivity with the "for_key" extra as HomeScreenNextScreenClicksHelper sends it. */
    fun frag(key: String, vararg extras: Pair<String, String>): FragReplaceActivity =
        open(FragReplaceActivity::class.java, Intent().putExtra("for_key", key).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Opens HomeActivity, presses its tile [id] as the user does and opens the screen the tile starts. */
    fun fromHomeTile(id: Int): Activity {
        val home = open(com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity::class.java)
        var tile: View? = null
        waitFor(home) { home.findViewById<View?>(id)?.takeIf { it.isShown }.also { tile = it } != null }
        tile!!.performClick()
        waitFor(home) { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper in small steps, answering permission requests "allow", until [check] holds (10 s at most). */
    fun waitFor(activity: Activity? = null, check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (activity != null) allow(activity)
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun allow(activity: Activity) {
        if (shadowOf(activity).peekNextStartedActivity()?.action != "android.content.pm.action.REQUEST_PERMISSIONS") return
        shadowOf(activity).nextStartedActivity
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
