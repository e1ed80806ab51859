package app.apps

import android.content.Context
import app.model2.AppModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeAppFetchUsecase(
    private val context: Context,
    private val appFetchUseCase: AppFetchUsecase,
    val prefs: MyPref
) {

    private val appsFlow = MutableStateFlow<List<AppModel>>(emptyList())
    val appsState: StateFlow<List<AppModel>> = appsFlow.asStateFlow()

    /** The writable home list. */
    val homeAppsList: MutableStateFlow<List<AppModel>> get() = appsFlow

    /** The home apps for the stored package list. */
    fun mapHomeApps(pinnedApps: List<String>): List<AppModel> = getVisibleApps(pinnedApps)

    /**
     * Matching system apps first, then the pinned apps,
     * each package at most once.
     */
    fun getVisibleApps(pinnedApps: List<String>): ArrayList<AppModel> {
        // A snapshot of the current value. If apps are not loaded yet, the result is empty.
        val allInstalledApps = appFetchUseCase.appsState.value
        val visibleApps = ArrayList<AppModel>()

        // Name fragments matched against the package and the label of system apps
        val essentialSystemPackages = listOf("Gallery", "Call", "Messages", "Setting")
        allInstalledApps.forEach { app ->
            if (app.isSystemApp && essentialSystemPackages.any {
                    // Case-insensitive substring match, so "Setting" also matches "Settings".
                    app.appPackage.contains(it, true) || app.appLabel.contains(it, true)
                }) {
                // Keeps one entry per package even if several installed entries share it.
                if (visibleApps.none { it.appPackage == app.appPackage }) {
                    visibleApps.add(app)
                }
            }
        }


        // Pinned order is kept. Uninstalled pins are skipped, and packages already added are not
        // repeated.
        pinnedApps.forEach { pinnedPkg ->
            if (visibleApps.none { it.appPackage == pinnedPkg }) {
                allInstalledApps.find { it.appPackage == pinnedPkg }
                    ?.let { visibleApps.add(it) }
            }
        }

        return visibleApps
    }


}
