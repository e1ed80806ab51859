/*
 * Does background loading for the launcher, split by TYPE, and hands the result to the listener on
 * the main thread. doInBackground returns an untyped result. onPostExecute casts that result back
 * to the shape matching TYPE. It then stores it on the listener with its loaded flag and calls
 * notifyLoaded while locked on the listener. Several task instances can feed one listener, and the
 * lock keeps each set of field writes together. The listener must be assigned before execute,
 * because the background work reads its context.
 */
package launcher.apps

import app.launcher.database.AppContextProvider
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Process
import android.os.UserManager
import android.util.Log
import app.launcher.LauncherAppItem
import cg.LauncherAppsHolder
import com.google.gson.Gson
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.BelbeTec
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.AppsLoadCallback
import app.nativead.MigrationInfo
import app.nativead.NativeAdRenderer
import user.UserHandle2
import m9.LauncherDependencies
import p9.ShortcutItem
import p9.ShortcutLoader
import app.ui2.AppPreferences
import widgets.PrivacyWidget
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Loads the installed apps (type 0), the launcher items (type 1) or the shortcuts (any other type)
 * in the background and hands the result to [listener].
 */
class AppsLoadTask(val TYPE: Int) : AsyncTask<Void, Void, Any?>() {
    /**
     * Must be non-null before the task runs, because each branch of doInBackground dereferences it
     * with !!. If it is null by onPostExecute, the result is dropped.
     */
    var listener: AppsLoadCallback? = null

    /**
     * Runs on the AsyncTask worker thread. Each branch returns a different type, which
     * onPostExecute casts back by the same TYPE value.
     */
    override fun doInBackground(vararg params: Void?): Any? {
        return when (TYPE) {
            // launcher apps
            0 -> {
                val context = listener!!.context
                val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
                // LauncherApps is cached in the holder's static field the first time, so later
                // loads reuse it.
                if (LauncherAppsHolder.launcherApps == null) LauncherAppsHolder.launcherApps =
                    context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                Log.d("AppsList", "loadAll: sLauncherApps=" + LauncherAppsHolder.launcherApps)
                val contentUri: Uri = LauncherDependencies.CONTENT_URI
                val iconLoader = e.l(context).d()
                val appArrayMap: MutableMap<String?, LauncherAppItem> = LinkedHashMap()
                val profiles = userManager.userProfiles
                Log.d("AppsList", "loadAll: profiles=" + profiles.size)
                // Every user profile is scanned, so apps in a work profile are listed alongside
                // the main user's.
                for (handle in profiles) {
                    // The profile serial number is paired with its handle, and every item from
                    // this profile shares this wrapper.
                    val profile = UserHandle2(userManager.getSerialNumberForUser(handle), handle)
                    // A null package name asks LauncherApps for every launchable activity of this
                    // user.
                    val infos = LauncherAppsHolder.launcherApps!!.getActivityList(null, handle)
                    Log.d("AppsList", "loadAll: infos=" + infos.size)
                    for (info in infos) {
                        val appInfo = info.applicationInfo
                        // Packages on the callback's exclusion list never reach the map.
                        if (AppsLoadCallback.excludedPackages.contains(appInfo.packageName)) continue
                        val appItem = LauncherAppItem(info, profile)
                        appItem.icon = iconLoader.d(info, profile)
                        // The sort order comes from the lookup value stored for this component's
                        // name string: "clock" gives 745, "calendar" gives 746, and anything else
                        // gives 111.
                        if (((iconLoader.b as HashMap<*, *>)[info.componentName.toString()] == "clock")) appItem.order =
                            745
                        else if (((iconLoader.b as HashMap<*, *>)[info.componentName.toString()] == "calendar")) appItem.order =
                            746
                        else appItem.order = 111
                        appItem.title = info.label.toString()
                        appItem.container = -100L

                        // The match ignores case, and only this one package gets its title
                        // replaced by a string resource.
                        if (appInfo.packageName.equals("com.generalmagic.magicearth", true))
                            appItem.title = context.getString(R.string.app_name_maps)

                        appItem.packageName = appInfo.packageName

                        // The map is keyed by item id, so a duplicate id overwrites the earlier
                        // item. LinkedHashMap keeps the first insertion position even when an
                        // entry is overwritten.
                        appArrayMap[appItem.id] = appItem
                    }
                }
                Log.d("AppsList", "loadAll: appArrayMap=" + appArrayMap.size)
                appArrayMap
            }
            // launcher items
            1 -> {
                val context = listener!!.context
                // Double-checked creation: the second null test inside the lock stops two threads
                // from both creating the shared instance.
                if(NativeAdRenderer.instance == null){
                    synchronized(NativeAdRenderer::class.java){
                        if(NativeAdRenderer.instance == null){
                            NativeAdRenderer.instance = NativeAdRenderer(0)
                        }
                    }
                }
                // Only runs on SDK levels above P.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    val validDialers = listOf(
                        "com.android.dialer/com.android.dialer.main.impl.MainActivity",
                        "com.android.dialer/com.android.dialer.app.DialtactsActivity",
                        "com.android.dialer/com.android.dialer.DialtactsActivity"
                    )
                    val preferredDialer = validDialers[0]
                    val existingDialer = BelbeTec.getDatabase(context).launcherDao().getComponentName("com.android.dialer")
                    // Migration happens only when the stored dialer is one of the listed variants
                    // but not the first one. For example, a stored DialtactsActivity is renamed to
                    // the main.impl.MainActivity component.
                    if (existingDialer != null && validDialers.contains(existingDialer) && existingDialer != preferredDialer) {
                        Log.d("Migration", "migrateSafely: Migrating dialer component!")
                        val appContext = AppContextProvider.get(context).context as Context
                        // Any row already on the preferred component is deleted first, and only
                        // then is the stored component renamed to it.
                        BelbeTec.getDatabase(appContext)
                            .launcherDao()
                            .delete(preferredDialer)
                        BelbeTec.getDatabase(appContext)
                            .launcherDao()
                            .updateComponent(existingDialer, preferredDialer)
                    }
                }
                NativeAdRenderer.instance!!
                val migrationJson: String? = try {
                    val stream = context.assets.open("migrate_info.json")
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    stream.close()
                    String(bytes, charset("UTF-8"))
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }
                Gson().fromJson(migrationJson, MigrationInfo::class.java)
                AppPreferences.getPrefs(context).getInt("current_migration_version", 0)

                try {
                    throw NullPointerException()
                } catch (e: Exception) {
                    // Scans every stored widget and asks AppWidgetManager for its provider. A
                    // widget matching either privacy component name counts, and getAppWidgetInfo
                    // returning null for an id is skipped.
                    val prefs = context.getSharedPreferences("com.cloudx.ios17.prefs", Context.MODE_PRIVATE)
                    val initialPrivacy = prefs.getBoolean("added_privacy_widget", false)
                    val privacyName = ComponentName("foundation.e.advancedprivacy", "foundation.e.privacycentralapp.Widget")
                    val widgetItems = BelbeTec.getDatabase(context).widgetDao().all
                    var hasPrivacyWidget = false
                    for (widgetItem in widgetItems) {
                        val appWidget = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetItem.id)
                        if (appWidget != null && (privacyName == appWidget.provider || PrivacyWidget.componentName == appWidget.provider)) {
                            hasPrivacyWidget = true
                        }
                    }
                    // Case where the widget is present and the added flag is set: the migration is
                    // only marked as done.
                    if (hasPrivacyWidget && initialPrivacy) {
                        AppPreferences.getPrefs(context).edit().putBoolean("ap_migration_1", true).apply()
                    }
                    // Case where the widget is gone but the added flag is still set and this prefs
                    // file has no migration mark: the added flag is cleared, so it is no longer
                    // treated as added, and the migration is marked.
                    if (!hasPrivacyWidget && initialPrivacy && !context.getSharedPreferences("com.cloudx.ios17.prefs", Context.MODE_PRIVATE).getBoolean("ap_migration_1", false)) {
                        context.getSharedPreferences("com.cloudx.ios17.prefs", Context.MODE_PRIVATE).edit().putBoolean("added_privacy_widget", false).apply()
                        AppPreferences.getPrefs(context).edit().putBoolean("ap_migration_1", true).apply()
                    }

                    // The result is a list of every stored launcher item, which onPostExecute
                    // hands to deliverAppList.
                    return BelbeTec.getDatabase(listener!!.context)
                        .launcherDao().getAllItems()
                }
            }
            else -> {
                // Only the current process's user is queried, unlike type 0, which walks every
                // profile.
                val shortcutInfos = ShortcutLoader.getInstance(listener!!.context).queryShortcuts(null, Process.myUserHandle())
                val appItems: MutableMap<String, ShortcutItem> = HashMap()
                for (shortcutInfo in shortcutInfos) {
                    // Shortcuts are keyed by their info id, so a later shortcut with the same id
                    // replaces the earlier one.
                    appItems[shortcutInfo.info.id] = shortcutInfo
                }
                appItems
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground. The branch mapping here must stay in step with
     * the one there: 1 yields a list and 0 yields a map.
     */
    override fun onPostExecute(result: Any?) {
        when (TYPE) {
            1 -> deliverAppList(result)
            0 -> deliverAppMap(result)
            else -> {
                val map = result as Map<String, ShortcutItem>?
                super.onPostExecute(map)

                val listener = listener
                if (listener != null) {
                    // The lock on the listener makes the result, its loaded flag and notifyLoaded
                    // one unit for any other loader delivering to the same listener.
                    synchronized(listener) {
                        listener.shortcuts = map
                        listener.shortcutsLoaded = true
                        listener.notifyLoaded()
                    }
                }
            }
        }
    }

    private fun deliverAppList(result: Any?) {
        val list = result as List<*>?
        super.onPostExecute(list)

        val listener = listener
        if (listener != null) {
            synchronized(listener) {
                listener.appList = list
                listener.appListLoaded = true
                // notifyLoaded comes after the flag is set, so the callback already sees this list
                // as loaded.
                listener.notifyLoaded()
            }
        }
    }

    private fun deliverAppMap(result: Any?) {
        // The type-0 result is the LinkedHashMap built in doInBackground, so its iteration order
        // follows the load order.
        val map: Map<String, LauncherAppItem> =
            result as MutableMap<String, LauncherAppItem>
        super.onPostExecute(map)

        val listener = listener
        if (listener != null) {
            synchronized(listener) {
                Log.d("AppsList", "loadAppsOver:appItemsPair=" + map.size)
                listener.appItems = map
                listener.appItemsLoaded = true
                listener.notifyLoaded()
            }
        }
    }
}
