/*
 * Turns every launchable activity of every user profile into an AppModel carrying its icon, a
 * display label that honours a saved rename, a collation key and a system flag, sorts them and
 * publishes the list to the app list state. Home packages from preferences are then mapped and
 * published to the home list.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.os.UserManager
import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import java.text.Collator
import kotlinx.coroutines.flow.update
import app.model2.AppModel

suspend fun loadAppsCoroutine(viewModel: LauncherViewModel, context: Context){
    // app Draw
    viewModel.appFetchUsecase.appList.update {

        val sortedList: MutableList<AppModel> = ArrayList()
        // On failure the error is logged and the apps collected so far are still published
        try {
            val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
            val launcher = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val collator = Collator.getInstance()

            // A package with several launcher activities, or one installed in two profiles, yields
            // one entry per activity and profile.
            for (profile in userManager.userProfiles) {
                for (appInfo in launcher.getActivityList(null, profile)) {
                    val iconRes = appInfo.applicationInfo.packageName

                    // Running out of memory while loading an icon is caught too, and the bundled
                    // generic icon is used instead.
                    val appIcon = try {
                        context.packageManager.getApplicationIcon(iconRes)
                    } catch (e: Exception) {
                        ContextCompat.getDrawable(context, R.drawable.apk_icon)
                    } catch (e: OutOfMemoryError) {
                        ContextCompat.getDrawable(context, R.drawable.apk_icon)
                    }!!
                    // A blank rename keeps the system label, but the collation key below is always
                    // built from the system label.
                    val customLabel = viewModel.appFetchUsecase.prefs.getAppRenameLabel(appInfo.applicationInfo.packageName)
                    val item = AppModel(
                        if (customLabel.isBlank()) appInfo.label.toString() else customLabel,
                        collator.getCollationKey(appInfo.label.toString()),
                        appInfo.applicationInfo.packageName,
                        appInfo.componentName.className,
                        profile,
                        appIcon,
                        (appInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0

                    )
                    sortedList.add(item)
                }
            }
            if (sortedList.size > 1) {
                sortedList.sort()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This list is returned from the update lambda, so it replaces the previous state even
        // when it is empty.
        sortedList
    }

    // Home App Draw
    val homeApps = LauncherViewModel.homePackages(viewModel.homeAppFetchUsecase.prefs)
    viewModel.homeAppFetchUsecase.homeAppsList.update {
        viewModel.homeAppFetchUsecase.mapHomeApps(
            homeApps
        )
    }
}
