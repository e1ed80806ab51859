/*
 * Drives the launcher activity under Robolectric against apps installed into the shadow package
 * manager, then reads its state back through shownItems, the dock LinearLayout and the widgets
 * container. Most tests act on one activity, then build a second one and check the same state, so
 * folders, dock contents and the picked widget must outlive the activity that made them. The
 * private helpers stand in for a finger. icon lays the root out so view positions are real before
 * a drop point is computed. drag replays the long press and the window's drag events at that one
 * point.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import org.robolectric.shadows.DragEventBuilder
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

/** The new launcher (launcher_UI == 2) on installed apps: pages, search, folders by drop, the dock, a picked widget kept across restarts. */
@RunWith(RobolectricTestRunner::class)
class NewLauncherTest {
    /**
     * The Robolectric application; apps installed through it are what the launcher lists.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private fun install(pkg: String, label: String) = installLaunchable(context, pkg, label)
    @Test
    fun pagesSearchFolders() {
        // Three apps are installed; the first check expects them on screen in the order alpha,
        // beta, gamma.
        install("com.example.alpha", "Alpha"); install("com.example.beta", "Beta"); install("com.example.gamma", "Gamma")
        val a = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(listOf("com.example.alpha", "com.example.beta", "com.example.gamma"), a.shownItems.map { it.packageName })
        // "bet" matches only Beta, so the list narrows to that one package.
        a.findViewById<EditText>(R.id.search_input)!!.setText("bet")
        assertEquals(listOf("com.example.beta"), a.shownItems.map { it.packageName })
        // Clearing the field restores all three items, and the indexes used below rely on that.
        a.findViewById<EditText>(R.id.search_input)!!.setText("")
        val items = a.shownItems
        // Dropping beta on alpha merges the two. The list becomes a folder item (itemType 2)
        // titled "Folder 1", then gamma.
        a.dropOnItem(items[1], items[0])
        // Folders are told apart by itemType 2 and read by title; apps are read by package name.
        assertEquals(listOf("Folder 1", "com.example.gamma"), a.shownItems.map { if (it.itemType == 2) it.title.toString() else it.packageName })
        // Dropping gamma on the folder adds it to the folder rather than making a second one, so
        // only "Folder 1" is left.
        a.dropOnItem(a.shownItems[1], a.shownItems[0])
        assertEquals(listOf("Folder 1"), a.shownItems.map { it.title.toString() })
        // A fresh activity still shows a single item, so the folder is stored outside the
        // activity.
        val b = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(1, b.shownItems.size)
        // More folders keep their order.
        for (i in 1..6) install("com.example.app$i", "App $i")
        val c = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Each round takes the loose apps and drops the second on the first. With six loose apps,
        // three rounds pair them all, which should give Folders 2, 3 and 4 after the existing
        // Folder 1.
        repeat(3) { c.shownItems.filter { it.itemType != 2 }.let { apps -> c.dropOnItem(apps[1], apps[0]) } }
        assertEquals(listOf("Folder 1", "Folder 2", "Folder 3", "Folder 4"), c.shownItems.map { it.title.toString() })
    }

    @Test
    fun widgetPickedAndShown() {
        // The provider is registered on the appWidgetManager held by LauncherDependencies.
        val deps = launcherdi.LauncherDependencies.getInstance(context)
        val provider = android.appwidget.AppWidgetProviderInfo().apply { provider = android.content.ComponentName("com.example.clock", "com.example.clock.Widget"); minHeight = 100 }
        // The hidden providerInfo field is filled by reflection, so code reading the provider's
        // package or application info on it finds data.
        ReflectionHelpers.setField(provider, "providerInfo", ActivityInfo().apply { packageName = "com.example.clock"; name = "com.example.clock.Widget"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.clock" } })
        shadowOf(deps.appWidgetManager).addInstalledProvider(provider)
        val a = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The add button starts an activity for result. Its intent carries the allocated
        // appWidgetId, and -1 means none was sent.
        a.findViewById<android.view.View>(R.id.add_widget_button)!!.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val id = started.intent.getIntExtra("appWidgetId", -1)
        // Binds the id to the provider, as the system does once the user picks a widget.
        shadowOf(deps.appWidgetManager).bindAppWidgetId(id, provider.provider)
        // Answers RESULT_OK with the same id; the launcher then shows exactly one widget view.
        shadowOf(a).receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("appWidgetId", id))
        assertEquals(1, a.findViewById<android.widget.LinearLayout>(R.id.widgets_container)!!.childCount)
        // A new activity shows the widget again, so the bound id was kept.
        val b = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(1, b.findViewById<android.widget.LinearLayout>(R.id.widgets_container)!!.childCount)
    }

    /** Opened by the HOME intent (HomeActivity turns it on), an app dragged off a page drops into the dock (DockDragListener) and stays there. */
    @Test
    fun homeIntentDockTakesADraggedApp() {
        install("com.example.alpha", "Alpha"); install("com.example.beta", "Beta")
        // launcher_UI is a global; the finally block restores it so later tests see the old value.
        val default = DortalorConstants.launcher_UI
        DortalorConstants.launcher_UI = 2
        try {
            Robolectric.buildActivity(HomeActivity::class.java).create()
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.packageName)
            // single() fails if no activity, or more than one, answers the HOME intent.
            assertEquals(LauncherActivity::class.java.name, context.packageManager.queryIntentActivities(home, 0).single().activityInfo.name)
            val a = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
            val dock = a.findViewById<LinearLayout>(R.id.dock)!!
            assertEquals(0, dock.childCount)
            // The first page holds one BlissFrameLayout per app in list order, so index 1 is Beta.
            val page = a.findViewById<ViewPager>(R.id.apps_pager)!!.getChildAt(0) as ViewGroup
            val beta = page.getChildAt(1) as BlissFrameLayout
            beta.performLongClick()
            val item = beta.launcherItem
            // The events as the system sends them to the window: start, drop over the dock, end.
            val root = a.findViewById<View>(R.id.launcher_root)!!
            fun drag(action: Int, x: Float = 0f, y: Float = 0f) =
                root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(item).build())
            drag(DragEvent.ACTION_DRAG_STARTED)
            // The dock's own x and y plus 5 gives a point just inside its top-left corner.
            drag(DragEvent.ACTION_DROP, dock.x + 5, dock.y + 5)
            drag(DragEvent.ACTION_DRAG_ENDED)
            assertEquals(listOf("com.example.beta"), (0 until dock.childCount).map { (dock.getChildAt(it) as BlissFrameLayout).launcherItem.packageName })
            // Beta left the page, so only Alpha is listed there.
            assertEquals(listOf("com.example.alpha"), a.shownItems.map { it.packageName })
            val b = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
            // A fresh launcher still has one dock icon.
            assertEquals(1, b.findViewById<LinearLayout>(R.id.dock)!!.childCount)
        } finally {
            DortalorConstants.launcher_UI = default
        }
    }

    /**
     * Lists the dock's apps in order, with the "com.example." prefix dropped, e.g.
     * "com.example.beta" becomes "beta".
     */
    private fun dockApps(a: LauncherActivity) = a.findViewById<LinearLayout>(R.id.dock)!!.let { dock -> (0 until dock.childCount).map { (dock.getChildAt(it) as BlissFrameLayout).launcherItem.packageName.removePrefix("com.example.") } }

    /** The icon of com.example.[name] on the shown page or in the dock, laid out as on the screen. */
    private fun icon(a: LauncherActivity, name: String): BlissFrameLayout {
        val root = a.findViewById<View>(R.id.launcher_root)!!
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        val page = a.findViewById<ViewPager>(R.id.apps_pager)!!.getChildAt(0) as ViewGroup
        val dock = a.findViewById<LinearLayout>(R.id.dock)!!
        return (0 until page.childCount).map { page.getChildAt(it) }.plus((0 until dock.childCount).map { dock.getChildAt(it) })
            .map { it as BlissFrameLayout }.first { it.launcherItem.packageName == "com.example.$name" }
    }

    /** A long press on [app], then the window's drag events: start, a hover of [hoverMs] at (x, y) on the launcher's root, the drop there, end. */
    private fun drag(a: LauncherActivity, app: BlissFrameLayout, x: Float, y: Float, hoverMs: Long = 0) {
        app.performLongClick()
        val root = a.findViewById<View>(R.id.launcher_root)!!
        fun send(action: Int) = root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(app.launcherItem).build())
        send(DragEvent.ACTION_DRAG_STARTED)
        if (hoverMs > 0) {
            send(DragEvent.ACTION_DRAG_LOCATION)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hoverMs))
            send(DragEvent.ACTION_DRAG_LOCATION)
        }
        send(DragEvent.ACTION_DROP)
        send(DragEvent.ACTION_DRAG_ENDED)
    }

    /** Drops anywhere on the dock go to its listener (DockDragListener) and are kept: up to four apps, then "dock is full";
     * hovering on a dock icon makes a folder, a dock icon dropped on a page icon or on the page leaves the dock. */
    @Test
    fun dockTakesDropsHoverFoldersAndLetsGo() {
        // Five apps, one more than the four the dock accepts.
        for (name in listOf("alpha", "beta", "delta", "gamma", "omega")) install("com.example.$name", name)
        val a = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dock = a.findViewById<LinearLayout>(R.id.dock)!!
        // Each drop lands 2 px inside the dock's left edge at half its height.
        for (name in listOf("alpha", "beta", "delta", "gamma", "omega")) drag(a, icon(a, name), dock.x + 2f, dock.y + dock.height / 2f)
        // Checked on a fresh activity: only the first four were kept.
        assertEquals(listOf("alpha", "beta", "delta", "gamma"), dockApps(Robolectric.buildActivity(LauncherActivity::class.java).setup().get()))
        // The fifth drop is refused with the dock-full toast, and omega stays on the page.
        assertEquals(a.getString(R.string.toast_dock_full), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("com.example.omega"), a.shownItems.map { it.packageName })
        // A dock icon dropped below the page's icons goes back to the page.
        val pager = a.findViewById<View>(R.id.apps_pager)!!
        // The point x = 5 near the pager's bottom edge lies below the page's icons.
        drag(a, icon(a, "gamma"), 5f, pager.y + pager.height - 5f)
        assertEquals(listOf("alpha", "beta", "delta"), dockApps(a))
        // Gamma held over Beta (its icon's corner inside Beta's slot) until Beta is the folder target.
        val beta = icon(a, "beta")
        // Half the icon's width. For a 96 px icon that is 48, so the point lands 49 px right of
        // and below Beta's top-left corner in dock coordinates.
        val half = beta.findViewById<View>(R.id.app_icon)!!.width / 2f
        // Gamma, now back on the page, hovers 700 ms over the dock's Beta and drops. Beta leaves
        // the dock, and the final check finds the result as "Folder 1" among the page items.
        drag(a, icon(a, "gamma"), dock.x + beta.left + half + 1, dock.y + beta.top + half + 1, hoverMs = 700)
        assertEquals(listOf("alpha", "delta"), dockApps(a))
        // The dock's Alpha dropped on Omega's icon on the page.
        val omega = icon(a, "omega")
        // The page is omega's parent. The drop point adds the pager, page and icon offsets plus 5
        // to reach a spot inside omega in root coordinates.
        val page = omega.parent as View
        drag(a, icon(a, "alpha"), pager.x + page.x + omega.x + 5, pager.y + page.y + omega.y + 5)
        val b = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // After Alpha joins Omega as "Folder 2", only delta remains in the dock.
        assertEquals(listOf("delta"), dockApps(b))
        assertEquals(listOf("Folder 1", "Folder 2"), b.shownItems.map { it.title.toString() })
    }
}
