/*
 * Keeps the installed-app list in one MutableStateFlow that starts empty, exposed read-only as
 * appsState and writable as appList; both expose the same flow, so writes through appList reach
 * appsState collectors.
 */
package app.apps

import app.model2.AppModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppFetchUsecase(val prefs: MyPref) {
    private val appsFlow = MutableStateFlow<List<AppModel>>(emptyList())

    val appsState: StateFlow<List<AppModel>> = appsFlow.asStateFlow()

    /** The writable list, filled by the launcher's app loader. */
    val appList: MutableStateFlow<List<AppModel>> get() = appsFlow
}
