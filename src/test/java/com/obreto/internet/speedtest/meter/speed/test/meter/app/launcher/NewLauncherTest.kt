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

/** The new launcher (launcher_UI == 2) on installed apps: pages, search, folders by drop, the dock, a picked widget kept across restarts. */
@RunWith(RobolectricTestRunner::class)
class NewLauncherTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private fun install(pkg: String, label: String) = installLaunchable(context, pkg, label)
    @Test
    fun pagesSearchFolders() {
        install("com.example.alpha", "Alpha"); install("com.example.beta", "Beta"); install("com.example.gamma", "Gamma")
        val a = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(listOf("com.example.alpha", "com.example.beta", "com.example.gamma"), a.shownItems.map { it.packageName })
        a.findViewById<EditText>(R.id.search_input)!!.setText("bet")
        assertEquals(listOf("com.example.beta"), a.shownItems.map { it.packageName })
        a.findViewById<EditText>(R.id.search_input)!!.setText("")
        val items = a.shownItems
        a.dropOnItem(items[1], items[0])
        assertEquals(listOf("Folder 1", "com.example.gamma"), a.shownItems.map { if (it.itemType == 2) it.title.toString() else it.packageName })
        a.dropOnItem(a.shownItems[1], a.shownItems[0])
        assertEquals(listOf("Folder 1"), a.shownItems.map { it.title.toString() })
        val b = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(1, b.shownItems.size)
    }

    @Test
    fun widgetPickedAndShown() {
        val deps = launcherdi.LauncherDependencies.getInstance(context)
        val provider = android.appwidget.AppWidgetProviderInfo().apply { provider = android.content.ComponentName("com.example.clock", "com.example.clock.Widget"); minHeight = 100 }
        ReflectionHelpers.setField(provider, "providerInfo", ActivityInfo().apply { packageName = "com.example.clock"; name = "com.example.clock.Widget"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.clock" } })
        shadowOf(deps.appWidgetManager).addInstalledProvider(provider)
        val a = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        a.findViewById<android.view.View>(R.id.add_widget_button)!!.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val id = started.intent.getIntExtra("appWidgetId", -1)
        shadowOf(deps.appWidgetManager).bindAppWidgetId(id, provider.provider)
        shadowOf(a).receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("appWidgetId", id))
        assertEquals(1, a.findViewById<android.widget.LinearLayout>(R.id.widgets_container)!!.childCount)
        val b = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(1, b.findViewById<android.widget.LinearLayout>(R.id.widgets_container)!!.childCount)
    }

    /** Opened by the HOME intent (HomeActivity turns it on), an app dragged off a page drops into the dock (LauncherDragListener2) and stays there. */
    @Test
    fun homeIntentDockTakesADraggedApp() {
        install("com.example.alpha", "Alpha"); install("com.example.beta", "Beta")
        val default = DortalorConstants.launcher_UI
        DortalorConstants.launcher_UI = 2
        try {
            Robolectric.buildActivity(HomeActivity::class.java).create()
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.packageName)
            assertEquals(LauncherActivity::class.java.name, context.packageManager.queryIntentActivities(home, 0).single().activityInfo.name)
            val a = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
            val dock = a.findViewById<LinearLayout>(R.id.dock)!!
            assertEquals(0, dock.childCount)
            val page = a.findViewById<ViewPager>(R.id.apps_pager)!!.getChildAt(0) as ViewGroup
            val beta = page.getChildAt(1) as BlissFrameLayout
            beta.performLongClick()
            val item = beta.launcherItem
            // The events as the system sends them to the window: start, drop over the dock, end.
            val root = a.findViewById<View>(R.id.launcher_root)!!
            fun drag(action: Int, x: Float = 0f, y: Float = 0f) =
                root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(item).build())
            drag(DragEvent.ACTION_DRAG_STARTED)
            drag(DragEvent.ACTION_DROP, dock.x + 5, dock.y + 5)
            drag(DragEvent.ACTION_DRAG_ENDED)
            assertEquals(listOf("com.example.beta"), (0 until dock.childCount).map { (dock.getChildAt(it) as BlissFrameLayout).launcherItem.packageName })
            assertEquals(listOf("com.example.alpha"), a.shownItems.map { it.packageName })
            val b = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
            assertEquals(1, b.findViewById<LinearLayout>(R.id.dock)!!.childCount)
        } finally {
            DortalorConstants.launcher_UI = default
        }
    }
}
