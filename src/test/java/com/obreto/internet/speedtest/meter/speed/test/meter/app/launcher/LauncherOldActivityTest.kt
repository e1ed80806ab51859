/*
 * Robolectric tests for LauncherOldActivity started by a HOME intent. Installed apps are faked
 * with installLaunchable, and the network through shadow connectivity, Wi-Fi and telephony
 * services. The drawer is opened through onSwipeUp and read from its adapter's list. popupAction
 * drives the long-press menu. The restart test launches a second activity to see what was kept.
 * waitFor polls the main looper for up to 10 s and returns quietly on timeout, so the assertion
 * after it is what fails.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The old launcher (launcher_UI != 2) opened by the HOME intent: the network row names the Wi-Fi (then the carrier, after a switch to mobile), the feature grid opens a feature, a swipe up opens the drawer listing the apps,
 * which follows apps installed and removed. */
@RunWith(RobolectricTestRunner::class)
class LauncherOldActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Checks before each idle, so it returns at once when the condition already holds.
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Only com.example. packages are kept, so other apps listed on the device do not count;
     * sorting makes the comparison independent of order.
     */
    private fun drawerApps(drawer: AppDrawerFragment) =
        drawer.appAdapter.currentList.map { it.appPackage }.filter { it.startsWith("com.example.") }.sorted()

    /**
     * Package broadcasts carry the package in a package: URI, such as package:com.example.gamma.
     */
    private fun packageEvent(action: String, pkg: String) = context.sendBroadcast(Intent(action, Uri.parse("package:$pkg")))

    /**
     * Measures and lays out the list in a 1080×1920 box so it creates child views the test can
     * reach.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** The phone's default network becomes one of [type] reaching the internet over [transport] (its callbacks hear it). */
    private fun join(type: Int, transport: Int) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val cm = shadowOf(manager)
        // Without this the shadow does not notify registered network callbacks of the changes
        // below.
        cm.setNetworkCallbacksEnabled(true)
        // Both the legacy NetworkInfo and the active network's capabilities are set, so either way
        // of reading the network sees the same one.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport); shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        cm.setNetworkCapabilities(manager.activeNetwork, caps)
    }

    private fun launch(): LauncherOldActivity {
        // ACTION_MAIN with CATEGORY_HOME is how the system starts a launcher; setClass pins the
        // intent to LauncherOldActivity.
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(context, LauncherOldActivity::class.java)
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist when launch returns.
        return Robolectric.buildActivity(LauncherOldActivity::class.java, home).setup().get()
    }

    private fun openDrawer(activity: LauncherOldActivity): AppDrawerFragment {
        activity.onSwipeUp()
        // The drawer is added by a fragment transaction; idling the looper commits it before the
        // lookup by TAG.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(AppDrawerFragment.TAG) as AppDrawerFragment
    }

    /** Long-presses the app's row in a list and taps the popup's entry [entry]. */
    private fun popupAction(list: RecyclerView, pkg: String, entry: Int) {
        val adapter = list.adapter as app.launcher.ui.AppListAdapter
        // The row is found by package in the adapter's list, and the list is laid out first so its
        // view holder exists.
        list.laidOut().findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.appPackage == pkg })!!
            .itemView.performLongClick()
        // The long press opens a PopupWindow, and the wanted entry is found in its content view.
        shadowOf(context).latestPopupWindow.contentView.findViewById<android.view.View>(entry)!!.performClick()
    }

    @Test
    fun homePageFeatureGridAndDrawer() {
        installLaunchable(context, "com.example.alpha", "Alpha"); installLaunchable(context, "com.example.beta", "Beta")
        // On Wi-Fi "HomeNet": the home page's network row names it.
        join(ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI)
        val wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeNet") }
        // The Wi-Fi name is set through the WifiManager's connection info before the activity
        // starts.
        shadowOf(context.getSystemService(android.net.wifi.WifiManager::class.java)).setConnectionInfo(wifi)
        val activity = launch()
        val row = activity.findViewById<android.widget.TextView>(R.id.tvNetwork)!!
        // The row is filled after launch, so the test waits for any text before checking it.
        waitFor { row.text.isNotEmpty() }
        assertTrue(row.text.contains("HomeNet"))
        // The phone leaves the Wi-Fi for mobile data ("Carrier One"): the row names the carrier.
        shadowOf(context.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkOperatorName("Carrier One")
        join(ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR)
        waitFor { row.text.contains("Carrier One") }
        // An exact match rather than contains: on mobile the row shows only the carrier name.
        assertEquals("Carrier One", row.text.toString())
        val features = activity.findViewById<RecyclerView>(R.id.recFeatures)!!.laidOut()
        assertEquals(ListProvider.getLauncherHomeFeatureList(context).size, features.adapter!!.itemCount)
        features.getChildAt(0).performClick()
        // peek leaves the intent queued, so nextStartedActivity below still receives it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("for_speed_test", started.getStringExtra("for_key"))
        // from_launcher marks the launcher as where the speed test was opened from.
        assertTrue(started.getBooleanExtra("from_launcher", false))

        val drawer = openDrawer(activity)
        waitFor { drawerApps(drawer).size == 2 }
        assertEquals(listOf("com.example.alpha", "com.example.beta"), drawerApps(drawer))
        // Installing and removing an app reach the lists through the package broadcasts.
        installLaunchable(context, "com.example.gamma", "Gamma")
        // gamma is installed before the ADDED broadcast is sent, so the list can find it when it
        // reacts.
        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.gamma")
        waitFor { drawerApps(drawer).size == 3 }
        // alpha stays installed in the package manager, yet the list must drop it, so the removal
        // has to follow the broadcast's package.
        packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.alpha")
        waitFor { drawerApps(drawer).size == 2 }
        assertEquals(listOf("com.example.beta", "com.example.gamma"), drawerApps(drawer))
    }

    @Test
    fun drawerAddsToHomeKeptAfterRestart() {
        installLaunchable(context, "com.example.alpha", "Alpha")
        val drawer = openDrawer(launch())
        waitFor { drawerApps(drawer).size == 1 }
        popupAction(drawer.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!, "com.example.alpha", R.id.tvAddHome)
        // A fresh activity reads the home pages again, so alpha appearing there shows the addition
        // was kept.
        val restarted = launch()
        val pager = restarted.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
        pager.measure(0, 0); pager.layout(0, 0, 1080, 1920)
        // The pager and its first page are laid out by hand to reach the inner list of home page
        // 0.
        val page = (pager.getChildAt(0) as RecyclerView).laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.innerRecyclerView)!!
        assertEquals(listOf("com.example.alpha"), (page.adapter as app.launcher.ui.AppListAdapter).currentList.map { it.appPackage })
        popupAction(page, "com.example.alpha", R.id.tvRemovedHome)
        // Removing from home must update the same page's list without a restart.
        waitFor { page.adapter!!.itemCount == 0 }
        assertEquals(0, page.adapter!!.itemCount)
    }

    /** On a home page a tap whose finger slips up a few pixels opens nothing; a swipe up opens the drawer once. */
    @Test
    fun swipeUpOnAPageOpensTheDrawerOnce() {
        val activity = launch()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
        pager.measure(0, 0); pager.layout(0, 0, 1080, 1920)
        val page = (pager.getChildAt(0) as RecyclerView).laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.innerRecyclerView)!!
        fun touch(vararg ys: Float) {
            // Sends DOWN at the first y, MOVE for each later y, and then UP at the last y, all at
            // x = 500.
            ys.forEachIndexed { i, y -> page.dispatchTouchEvent(MotionEvent.obtain(0, 0, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, 500f, y, 0)) }
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500f, ys.last(), 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Counts drawer fragments rather than only checking that one exists, so a double add would
        // show up as 2.
        fun drawers() = activity.supportFragmentManager.fragments.count { it is AppDrawerFragment }
        // A 3 px upward slip, from 800 to 797, must count as a tap and open nothing.
        touch(800f, 797f)
        assertEquals(0, drawers())
        // A 300 px upward move must open exactly one drawer.
        touch(800f, 700f, 600f, 500f)
        assertEquals(1, drawers())
    }

    /** Every fourth app opened from the drawer first offers a feature of the click list (drawn at random: 30 rounds reach each entry). */
    @Test
    fun everyFourthAppOpenedOffersAFeature() {
        installLaunchable(context, "com.example.alpha", "Alpha")
        val activity = launch()
        val drawer = openDrawer(activity)
        waitFor { drawerApps(drawer).size == 1 }
        val list = drawer.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.laidOut()
        val row = list.findViewHolderForAdapterPosition(drawer.appAdapter.currentList.indexOfFirst { it.appPackage == "com.example.alpha" })!!.itemView
        // Titles from the click list, one of which must appear in each offer dialog's title.
        val features = ListProvider.getClickList(activity).map { it.headerTitle }
        // clickCounter is static, so it is set to a known value before the rounds of four clicks.
        KtConstants.clickCounter = 1
        repeat(30) {
            repeat(4) { row.performClick() }
            // The latest dialog is the offer raised by the fourth click of this round.
            val dialog = ShadowDialog.getLatestDialog()
            val title = dialog.findViewById<android.widget.TextView>(R.id.title)!!.text.toString()
            // The title is passed as the failure message, so a miss shows which title appeared.
            assertTrue(title, features.any { title.contains(it) })
            // Maybe later closes each offer, so the next round starts with no dialog open.
            dialog.findViewById<android.view.View>(R.id.btnMayBeLater)!!.performClick()
        }
        // An answered offer's 10 s count starts nothing: after "Maybe later" only the app opened, after "Start" the feature
        // opens once.
        fun featuresStarted(): Int {
            // 11 s of looper time passes the 10 s count, so any delayed start has happened by the
            // time the queue is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
            // Drains every queued started intent and counts only those aimed at this app's own
            // package, since opening com.example.alpha targets another package.
            return generateSequence { shadowOf(activity).nextStartedActivity }.count { it.component?.packageName == context.packageName }
        }
        assertEquals(0, featuresStarted())
        repeat(4) { row.performClick() }
        // This fifth set of four clicks raises another offer, and Start is tapped on it.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvStart)!!.performClick()
        // Exactly one start: the Start tap and the count must not both open the feature.
        assertEquals(1, featuresStarted())
    }
}
