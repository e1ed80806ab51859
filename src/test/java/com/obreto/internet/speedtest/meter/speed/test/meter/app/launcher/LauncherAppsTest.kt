/*
 * Installs fake launchable apps and a widget provider in Robolectric's package, launcher and
 * widget managers, then drives LauncherViewModel and WidgetPicker against them. The app test loads
 * the list through loadAppsCoroutine, checks that a label stored in the "SPEED_TEST_PREF"
 * preferences overrides the app's own label, and checks that a home-list entry survives a second
 * view model built on the same preferences. The widget test registers one provider, opens the
 * picker with an app-widget id, taps its only row, and checks that the id is now bound to that
 * provider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import app.apps.AppFetchUsecase
import app.apps.HomeAppFetchUsecase
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets.WidgetPicker
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherAppsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, label: String) = installLaunchable(context, pkg, label)

    /**
     * Each call builds a new use-case chain over the same preferences file, so calling it a second
     * time stands in for a restart of the app.
     */
    private fun newViewModel(): LauncherViewModel {
        val prefs = MyPref(context)
        val apps = AppFetchUsecase(prefs)
        return LauncherViewModel(apps, HomeAppFetchUsecase(context, apps, prefs))
    }

    @Test
    fun listsTheInstalledAppsAndKeepsTheHomeList() {
        install("com.example.beta", "Beta")
        install("com.example.alpha", "Alpha")
        // A custom label (stored under the package name) replaces the app's own label; the other
        // app falls back to its package name, as Robolectric's PackageManager gives no label here.
        context.getSharedPreferences("SPEED_TEST_PREF", Context.MODE_PRIVATE).edit()
            .putString("com.example.beta", "Beta").commit()
        val vm = newViewModel()
        // runBlocking waits until the load has finished, so appList is filled before it is read.
        runBlocking { loadAppsCoroutine(vm, context) }
        // Sorting makes the check independent of the order in which the view model lists the apps.
        assertEquals(listOf("Beta", "com.example.alpha"), vm.appList.value.map { it.appLabel }.sorted())

        vm.addToHomeList("com.example.beta")
        assertTrue(vm.homeAppFlow.value.any { it.appPackage == "com.example.beta" })
        // After a restart (a new view model on the same preferences) the app is still on home.
        val restarted = newViewModel()
        runBlocking { loadAppsCoroutine(restarted, context) }
        assertTrue(restarted.homeAppFlow.value.any { it.appPackage == "com.example.beta" })

        restarted.removeToHomeList("com.example.beta")
        assertTrue(restarted.homeAppFlow.value.none { it.appPackage == "com.example.beta" })
        // removeAppFromList changes only appList: alpha leaves it and beta, which was removed only
        // from the home list, stays.
        restarted.removeAppFromList("com.example.alpha")
        assertEquals(listOf("com.example.beta"), restarted.appList.value.map { it.appPackage })
    }

    @Test
    fun widgetPickerListsTheProvidersAndBindsThePickedOne() {
        install("com.example.clock", "Clock")
        val provider = AppWidgetProviderInfo().apply { provider = ComponentName("com.example.clock", "com.example.clock.Widget") }
        // The provider's ActivityInfo is not public API, so it is set through reflection; it
        // carries the package and the label "Clock".
        ReflectionHelpers.setField(provider, "providerInfo", ActivityInfo().apply {
            packageName = "com.example.clock"; name = "com.example.clock.Widget"; nonLocalizedLabel = "Clock"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.clock" }
        })
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.addInstalledProvider(provider)
        // Allowing binds makes the shadow accept the picker's bind request for id 7 without any
        // further prompt.
        widgets.setAllowedToBindAppWidgets(true)
        val picker = Robolectric.buildActivity(WidgetPicker::class.java,
            Intent(context, WidgetPicker::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.all_widgets_recycler_view)!!
        // A RecyclerView creates no child views until it is measured and laid out; this 1080x1920
        // pass creates row 0 so the test can click it.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Id 7 is the one passed to the picker in its intent, so after the click that id must
        // resolve to the installed provider's component.
        assertEquals(provider.provider, AppWidgetManager.getInstance(context).getAppWidgetInfo(7)?.provider)
    }
}
