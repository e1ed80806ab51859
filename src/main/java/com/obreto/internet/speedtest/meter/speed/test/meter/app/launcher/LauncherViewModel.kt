package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apps.AppFetchUsecase
import app.apps.HomeAppFetchUsecase
import app.model2.AppModel
import com.google.gson.Gson
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The old launcher's apps: the drawer list (every launchable app) and the apps added to home. */
class LauncherViewModel(
    val appFetchUsecase: AppFetchUsecase,
    val homeAppFetchUsecase: HomeAppFetchUsecase
) : ViewModel() {

    val appList: StateFlow<List<AppModel>> get() = appFetchUsecase.appsState
    val homeAppFlow: StateFlow<List<AppModel>> get() = homeAppFetchUsecase.appsState
    /**
     * The same flow as homeAppFlow: both read homeAppFetchUsecase.appsState.
     */
    val allAddedApps: StateFlow<List<AppModel>> get() = homeAppFetchUsecase.appsState

    /** Lists the apps of every user profile again (drawer and home). */
    fun fetchAllAps(context: Context) {
        // Only the application context goes to the IO coroutine, so the job keeps no activity
        // alive after the screen goes.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) { loadAppsCoroutine(this@LauncherViewModel, appContext) }
    }

    /** A package was removed: it leaves both lists and the stored home list. */
    fun removeAppFromList(appPackage: String) {
        // Only the drawer list is filtered here; removeToHomeList then drops the package from the
        // stored home list and refreshes the home flow.
        appFetchUsecase.appList.update { list -> list.filter { it.appPackage != appPackage } }
        removeToHomeList(appPackage)
    }

    fun addToHomeList(appPackage: String) {
        val prefs = homeAppFetchUsecase.prefs
        val packages = homePackages(prefs)
        // A package already on home changes nothing, and the home flow is not refreshed.
        if (appPackage in packages) return
        prefs.homeAppList = Gson().toJson(packages + appPackage)
        refreshHome()
    }

    fun removeToHomeList(appPackage: String) {
        val prefs = homeAppFetchUsecase.prefs
        val packages = homePackages(prefs)
        // The home flow is refreshed even when the package was not stored.
        if (appPackage in packages) prefs.homeAppList = Gson().toJson(packages - appPackage)
        refreshHome()
    }

    private fun refreshHome() {
        homeAppFetchUsecase.homeAppsList.value =
            homeAppFetchUsecase.mapHomeApps(homePackages(homeAppFetchUsecase.prefs))
    }

    companion object {
        /** The home packages, stored as a JSON array of package names. */
        @JvmStatic
        fun homePackages(prefs: MyPref): List<String> =
            try {
                // A missing value gives null here and malformed JSON throws; both read as no home
                // apps.
                Gson().fromJson(prefs.homeAppList, Array<String>::class.java)?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
    }
}
